package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TreeNodeImpl$AjcClosure3 extends AroundClosure {

	public TreeNodeImpl$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		// The state array holds tree node, child program node and join point, in that order.
		return TreeNodeImpl.addChild_aroundBody2((TreeNodeImpl) state[0], (ProgramNode) state[1], (JoinPoint) state[2]);
	}
}
