/*
 * Around closure that replays set_aroundBody46 on ProgramDataModelAdapter with a Variable, so
 * state must hold the adapter, String, Variable and JoinPoint in slots 0 to 3.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.variable.Variable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure47 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody46((ProgramDataModelAdapter) state[0], (String) state[1], (Variable) state[2], (JoinPoint) state[3]);
        // Returns null whatever the input.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure47(Object[] args) {
        super(args);
    }
}
