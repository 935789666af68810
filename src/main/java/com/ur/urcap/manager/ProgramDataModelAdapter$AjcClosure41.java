/*
 * Around closure that runs ProgramDataModelAdapter.set_aroundBody40 with the adapter, String,
 * JointPositions and join point held in its captured state array.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.jointposition.JointPositions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure41 extends AroundClosure {
    public Object run(Object[] args) {
        Object[] state = this.state;
        ProgramDataModelAdapter.set_aroundBody40((ProgramDataModelAdapter) state[0], (String) state[1], (JointPositions) state[2], (JoinPoint) state[3]);
        // Always returns null, and the args parameter is ignored.
        return null;
    }

    public ProgramDataModelAdapter$AjcClosure41(Object[] args) {
        super(args);
    }
}
