/*
 * Around closure for set_aroundBody52 on ProgramDataModelAdapter with an Acceleration, where each
 * state slot is cast to its parameter type, so a wrong order throws ClassCastException.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Acceleration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure53 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody52((ProgramDataModelAdapter) state[0], (String) state[1], (Acceleration) state[2], (JoinPoint) state[3]);
        // Always yields null.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure53(Object[] args) {
        super(args);
    }
}
