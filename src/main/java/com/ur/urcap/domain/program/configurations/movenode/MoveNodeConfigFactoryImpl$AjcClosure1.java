package com.ur.urcap.domain.program.configurations.movenode;

import gui.program.MoveNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs createDefaultConfigurations once the undo/redo aspect proceeds. The method is static, so
 * the state has no this: move node, join point.
 */
public class MoveNodeConfigFactoryImpl$AjcClosure1 extends AroundClosure {
    public MoveNodeConfigFactoryImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = super.state;
        MoveNodeConfigFactoryImpl.createDefaultConfigurations_aroundBody0((MoveNode) state[0], (JoinPoint) state[1]);
        return null;
    }
}
