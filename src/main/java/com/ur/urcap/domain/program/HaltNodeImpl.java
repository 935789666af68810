package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import gui.program.HaltNode;

/**
 * A halt node has no settings of its own; the wrapper only makes and visits the real node.
 */
public class HaltNodeImpl extends ProgramNodeImpl<HaltNode> implements com.ur.urcap.api.domain.program.nodes.builtin.HaltNode {

	@Override
	public HaltNode createRealNode(RealNodeFactory realNodeFactory) {
		setRealProgramNode(realNodeFactory.create(this));
		return getRealProgramNode();
	}

	@Override
	void doVisit(int index, int depth, ProgramNodeVisitor visitor) {
		visitor.visit(this, index, depth);
	}
}
