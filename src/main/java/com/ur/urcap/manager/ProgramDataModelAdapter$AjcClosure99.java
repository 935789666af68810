/*
 * Around closure that calls ProgramDataModelAdapter.set_aroundBody98 with a Position held in
 * state[2], alongside the adapter, String and join point.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.Position;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure99 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody98((ProgramDataModelAdapter) state[0], (String) state[1], (Position) state[2], (JoinPoint) state[3]);
        // Always returns null.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure99(Object[] args) {
        super(args);
    }
}
