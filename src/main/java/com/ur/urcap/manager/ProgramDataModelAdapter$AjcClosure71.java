/*
 * Around closure that forwards its captured adapter, String, AngularSpeed and join point to
 * ProgramDataModelAdapter.set_aroundBody70 and then returns null.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure71 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are cast by position, so the state order must match the parameter order.
        ProgramDataModelAdapter.set_aroundBody70((ProgramDataModelAdapter) state[0], (String) state[1], (AngularSpeed) state[2], (JoinPoint) state[3]);
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure71(Object[] args) {
        super(args);
    }
}
