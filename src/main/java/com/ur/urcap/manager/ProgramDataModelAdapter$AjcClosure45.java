/*
 * Around closure that calls set_aroundBody44 on ProgramDataModelAdapter, casting its captured
 * state slots 0 to 3 to adapter, String, Variable and JoinPoint.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.variable.Variable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure45 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody44((ProgramDataModelAdapter) state[0], (String) state[1], (Variable) state[2], (JoinPoint) state[3]);
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure45(Object[] args) {
        // The super constructor stores args as the state that run reads.
        super(args);
    }
}
