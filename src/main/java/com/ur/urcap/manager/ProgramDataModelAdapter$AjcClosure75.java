/*
 * Around closure that invokes ProgramDataModelAdapter.set_aroundBody74 with a Current value,
 * pulling adapter, String, value and join point from state slots 0 to 3.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Current;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure75 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody74((ProgramDataModelAdapter) state[0], (String) state[1], (Current) state[2], (JoinPoint) state[3]);
        // Always returns null, and the args parameter goes unused.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure75(Object[] args) {
        super(args);
    }
}
