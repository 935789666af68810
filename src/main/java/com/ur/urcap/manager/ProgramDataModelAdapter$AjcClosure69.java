/*
 * Around closure that runs ProgramDataModelAdapter.set_aroundBody68 with an AngularSpeed and
 * returns null, ignoring the args passed to run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure69 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A state array shorter than four entries would fail here with an index error.
        ProgramDataModelAdapter.set_aroundBody68((ProgramDataModelAdapter) state[0], (String) state[1], (AngularSpeed) state[2], (JoinPoint) state[3]);
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure69(Object[] args) {
        super(args);
    }
}
