package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.TreeNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TreeNodeImpl$AjcClosure15 extends AroundClosure {

	public TreeNodeImpl$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		// The state array holds tree node, child to remove and join point; the boolean result is
		// boxed for the aspect.
		return Conversions.booleanObject(TreeNodeImpl.removeChild_aroundBody14((TreeNodeImpl) state[0], (TreeNode) state[1], (JoinPoint) state[2]));
	}
}
