/*
 * Around closure that forwards adapter, String, Pose and join point from state slots 0 to 3 to
 * ProgramDataModelAdapter.set_aroundBody94.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.Pose;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure95 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody94((ProgramDataModelAdapter) state[0], (String) state[1], (Pose) state[2], (JoinPoint) state[3]);
        // Returns null, and the args passed to run are unused.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure95(Object[] args) {
        super(args);
    }
}
