/*
 * Around closure that replays set_aroundBody76 on ProgramDataModelAdapter with a Current, using
 * the state array given to the constructor.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Current;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure77 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Null is returned whatever the call did, and the args passed to run are never read.
        ProgramDataModelAdapter.set_aroundBody76((ProgramDataModelAdapter) state[0], (String) state[1], (Current) state[2], (JoinPoint) state[3]);
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure77(Object[] args) {
        super(args);
    }
}
