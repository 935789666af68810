/*
 * Around closure that forwards its stored adapter, String, Angle and JoinPoint to
 * ProgramDataModelAdapter.set_aroundBody56 and returns null.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Angle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure57 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are ignored, and the call uses state instead.
        ProgramDataModelAdapter.set_aroundBody56((ProgramDataModelAdapter) state[0], (String) state[1], (Angle) state[2], (JoinPoint) state[3]);
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure57(Object[] args) {
        super(args);
    }
}
