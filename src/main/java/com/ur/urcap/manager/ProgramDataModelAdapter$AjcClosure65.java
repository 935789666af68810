/*
 * Around closure that replays set_aroundBody64 on ProgramDataModelAdapter with an
 * AngularAcceleration, with state holding adapter, String, value and JoinPoint at indexes 0 to 3.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.AngularAcceleration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure65 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody64((ProgramDataModelAdapter) state[0], (String) state[1], (AngularAcceleration) state[2], (JoinPoint) state[3]);
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure65(Object[] args) {
        // The super constructor keeps args as the state that run unpacks.
        super(args);
    }
}
