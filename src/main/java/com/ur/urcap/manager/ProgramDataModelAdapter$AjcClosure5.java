/*
 * Around closure that passes its captured adapter, String, boolean and join point to
 * ProgramDataModelAdapter.set_aroundBody4.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProgramDataModelAdapter$AjcClosure5 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unboxes state[2], since the Object array holds that value
        // boxed.
        ProgramDataModelAdapter.set_aroundBody4((ProgramDataModelAdapter) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure5(Object[] args) {
        super(args);
    }
}
