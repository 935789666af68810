/*
 * Around closure that calls ProgramDataModelAdapter.set_aroundBody62 with an AngularAcceleration,
 * taking every argument from the captured state array rather than from the args passed to run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.AngularAcceleration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure63 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody62(
                (ProgramDataModelAdapter) state[0],
                (String) state[1],
                (AngularAcceleration) state[2],
                (JoinPoint) state[3]);
        // Returns null, so callers receive no value.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure63(Object[] args) {
        super(args);
    }
}
