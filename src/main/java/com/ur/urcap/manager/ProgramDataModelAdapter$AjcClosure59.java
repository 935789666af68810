/*
 * Around closure that invokes ProgramDataModelAdapter.set_aroundBody58 with an Angle taken from
 * state[2], plus the adapter, String and join point from the other slots.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Angle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure59 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody58((ProgramDataModelAdapter) state[0], (String) state[1], (Angle) state[2], (JoinPoint) state[3]);
        // Returns null every time.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure59(Object[] args) {
        super(args);
    }
}
