/*
 * Seek node wrapper: the factory builds its StackNode on insertion, and a visit passes the wrapper
 * itself with its index and depth to the visitor.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import gui.program.StackNode;

/**
 * The API's seek node is the real StackNode.
 */
public class SeekNodeImpl extends ProgramNodeImpl<StackNode> implements com.ur.urcap.api.domain.program.nodes.builtin.SeekNode {

	@Override
	public StackNode createRealNode(RealNodeFactory realNodeFactory) {
		// Storing the built node before returning it lets a later createNode see a non-null node
		// and skip building a second one.
		setRealProgramNode(realNodeFactory.create(this));
		return getRealProgramNode();
	}

	@Override
	void doVisit(int index, int depth, ProgramNodeVisitor visitor) {
		visitor.visit(this, index, depth);
	}
}
