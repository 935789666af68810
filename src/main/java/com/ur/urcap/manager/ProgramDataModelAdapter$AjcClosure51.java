/*
 * Around closure that invokes ProgramDataModelAdapter.set_aroundBody50 with an Acceleration,
 * reading adapter, String, value and join point from state indexes 0 to 3.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Acceleration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure51 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody50((ProgramDataModelAdapter) state[0], (String) state[1], (Acceleration) state[2], (JoinPoint) state[3]);
        // Ignores args and always yields null.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure51(Object[] args) {
        super(args);
    }
}
