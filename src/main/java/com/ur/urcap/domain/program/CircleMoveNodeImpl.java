package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import gui.program.CircleMoveNode;

/**
 * A circle move has no API node type of its own: it is shown as a plain ProgramNode, and a
 * visitor has no overload to receive it.
 */
public class CircleMoveNodeImpl extends ProgramNodeImpl<CircleMoveNode> {

	@Override
	public CircleMoveNode createRealNode(RealNodeFactory realNodeFactory) {
		setRealProgramNode(realNodeFactory.create(this));
		return getRealProgramNode();
	}

	@Override
	void doVisit(int index, int depth, ProgramNodeVisitor visitor) {
		// nothing to visit
	}
}
