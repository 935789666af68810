/*
 * Around closure that replays set_aroundBody88 on ProgramDataModelAdapter with a Length, so state
 * indexes 0 to 3 must hold adapter, String, Length and JoinPoint.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Length;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure89 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody88((ProgramDataModelAdapter) state[0], (String) state[1], (Length) state[2], (JoinPoint) state[3]);
        // Returns null every time.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure89(Object[] args) {
        super(args);
    }
}
