/*
 * Around closure that passes its stored adapter, String, Force and JoinPoint to
 * ProgramDataModelAdapter.set_aroundBody80.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Force;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure81 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody80((ProgramDataModelAdapter) state[0], (String) state[1], (Force) state[2], (JoinPoint) state[3]);
        // Returns null, and only state, not the args passed to run, feeds the call.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure81(Object[] args) {
        super(args);
    }
}
