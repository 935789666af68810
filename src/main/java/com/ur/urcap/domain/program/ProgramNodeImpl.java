package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

/**
 * Base of the API-side node wrappers. A wrapper made by the plug-in holds no real node until it
 * is inserted in a tree, where createNode builds one; a wrapper of an existing node gets it through
 * setRealProgramNode.
 */
public abstract class ProgramNodeImpl<T extends gui.program.ProgramNode> implements ProgramNode {

	private T realProgramNode;

	public T getRealProgramNode() {
		return realProgramNode;
	}

	public void setRealProgramNode(T realProgramNode) {
		this.realProgramNode = realProgramNode;
	}

	/**
	 * Builds the real node only once. A wrapper that already has one (e.g. from getChildren) keeps
	 * it, so inserting it again is caught as a duplicate instead of making a new node.
	 */
	public void createNode(RealNodeFactory realNodeFactory) {
		if (getRealProgramNode() == null) {
			createRealNode(realNodeFactory);
		}
	}

	public abstract T createRealNode(RealNodeFactory realNodeFactory);

	/**
	 * Calls the visitor's overload for the wrapper's API type.
	 */
	abstract void doVisit(int index, int depth, ProgramNodeVisitor visitor);

	/**
	 * The real node's text once there is one.
	 */
	@Override
	public String toString() {
		return getRealProgramNode() != null ? getRealProgramNode().toString() : super.toString();
	}
}
