package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.structure.TreeNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TreeNodeImpl$AjcClosure7 extends AroundClosure {

	public TreeNodeImpl$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		// The state array holds tree node, existing child, new program node and join point.
		return TreeNodeImpl.insertChildBefore_aroundBody6((TreeNodeImpl) state[0], (TreeNode) state[1], (ProgramNode) state[2], (JoinPoint) state[3]);
	}
}
