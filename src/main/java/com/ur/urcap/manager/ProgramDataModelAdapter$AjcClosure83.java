/*
 * Around closure that calls ProgramDataModelAdapter.set_aroundBody82 with a Force from state[2]
 * and the adapter, String and join point from the other slots.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Force;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure83 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody82((ProgramDataModelAdapter) state[0], (String) state[1], (Force) state[2], (JoinPoint) state[3]);
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure83(Object[] args) {
        // The super constructor stores args as state.
        super(args);
    }
}
