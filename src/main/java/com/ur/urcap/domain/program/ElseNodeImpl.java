package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import gui.program.IfNode;

/**
 * The else branch is a real IfNode of type ELSE; it has no expression.
 */
public class ElseNodeImpl extends ProgramNodeImpl<IfNode> implements com.ur.urcap.api.domain.program.nodes.builtin.ElseNode {

	@Override
	public IfNode createRealNode(RealNodeFactory realNodeFactory) {
		setRealProgramNode(realNodeFactory.create(this));
		return getRealProgramNode();
	}

	@Override
	void doVisit(int index, int depth, ProgramNodeVisitor visitor) {
		visitor.visit(this, index, depth);
	}
}
