/*
 * Around closure that invokes ProgramDataModelAdapter.set_aroundBody92 with a Pose, taking all
 * four arguments from its captured state and returning null.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.Pose;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure93 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody92((ProgramDataModelAdapter) state[0], (String) state[1], (Pose) state[2], (JoinPoint) state[3]);
        return null;
    }

    /**
     * The super constructor keeps args as that state.
     */
    public ProgramDataModelAdapter$AjcClosure93(Object[] args) {
        super(args);
    }
}
