/*
 * Lets an around advice resume MoveP configuration creation from parameters and a feature: run
 * unpacks the stored array and calls runMovePConfig.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure31 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The slot order must match the array in createMovePConfig: factory, parameters, feature,
        // join point. A mismatch fails in these casts.
        return MoveNodeConfigFactoryImpl.runMovePConfig((MoveNodeConfigFactoryImpl) state[0], (MovePMotionParameters) state[1], (Feature) state[2], (JoinPoint) state[3]);
    }
}
