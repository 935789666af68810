/*
 * Lets an around advice resume linear-move motion parameter creation: the constructor keeps the
 * packed array, and run casts each slot and calls runMoveLMotionParameters.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure9 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The slots mirror the array in createMoveLMotionParameters: factory, speed, its handler,
        // acceleration, its handler, then the join point.
        return MoveNodeConfigFactoryImpl.runMoveLMotionParameters((MoveNodeConfigFactoryImpl) state[0], (Speed) state[1], (ErrorHandler) state[2], (Acceleration) state[3], (ErrorHandler) state[4], (JoinPoint) state[5]);
    }
}
