/*
 * Lets an around advice resume MoveJ configuration creation from given parameters: the constructor
 * stores the packed arguments, and run forwards them to runMoveJConfig.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoveNodeConfigFactoryImpl$AjcClosure19 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The slots follow the array in createMoveJConfig: factory, parameters, join point.
        return MoveNodeConfigFactoryImpl.runMoveJConfig((MoveNodeConfigFactoryImpl) state[0], (MoveJMotionParameters) state[1], (JoinPoint) state[2]);
    }
}
