/*
 * Around closure that runs ProgramDataModelAdapter.set_aroundBody86 with a Length, unpacking
 * adapter, String, value and join point from its state array.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Length;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure87 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody86((ProgramDataModelAdapter) state[0], (String) state[1], (Length) state[2], (JoinPoint) state[3]);
        // Always returns null, and the args passed to run are ignored.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure87(Object[] args) {
        super(args);
    }
}
