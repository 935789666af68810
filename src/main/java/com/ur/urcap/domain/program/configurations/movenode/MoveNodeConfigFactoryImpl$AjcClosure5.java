/*
 * Lets an around advice resume joint-move motion parameter creation: the constructor keeps the
 * packed array, and run casts each slot and calls runMoveJMotionParameters.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure5 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The slots mirror the array in createMoveJMotionParameters: factory, speed, its handler,
        // acceleration, its handler, then the join point.
        return MoveNodeConfigFactoryImpl.runMoveJMotionParameters((MoveNodeConfigFactoryImpl) state[0], (AngularSpeed) state[1], (ErrorHandler) state[2], (AngularAcceleration) state[3], (ErrorHandler) state[4], (JoinPoint) state[5]);
    }
}
