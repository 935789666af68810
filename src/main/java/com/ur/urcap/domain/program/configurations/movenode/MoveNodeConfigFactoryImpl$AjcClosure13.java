/*
 * Lets an around advice resume process-move motion parameter creation: the constructor keeps the
 * packed argument array, and run casts each slot back to its type and calls
 * runMovePMotionParameters.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure13 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The slots mirror the array built in createMovePMotionParameters: factory, speed, its
        // handler, acceleration, its handler, blend, its handler, then the join point. Reordering
        // either side makes these casts fail.
        return MoveNodeConfigFactoryImpl.runMovePMotionParameters((MoveNodeConfigFactoryImpl) state[0], (Speed) state[1], (ErrorHandler) state[2], (Acceleration) state[3], (ErrorHandler) state[4], (Blend) state[5], (ErrorHandler) state[6], (JoinPoint) state[7]);
    }
}
