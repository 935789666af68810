/*
 * Around closure that passes its captured adapter, String, int and join point to
 * ProgramDataModelAdapter.set_aroundBody8.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProgramDataModelAdapter$AjcClosure9 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes state[2], which the Object array holds boxed.
        ProgramDataModelAdapter.set_aroundBody8((ProgramDataModelAdapter) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure9(Object[] args) {
        super(args);
    }
}
