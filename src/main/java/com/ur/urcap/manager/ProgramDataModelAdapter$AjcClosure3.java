package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Inner closure for the boolean set overload. state[2] arrives boxed, so Conversions.booleanValue
 * unboxes it.
 */
public class ProgramDataModelAdapter$AjcClosure3 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody2((ProgramDataModelAdapter) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure3(Object[] args) {
        super(args);
    }
}
