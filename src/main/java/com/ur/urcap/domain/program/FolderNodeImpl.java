/*
 * Holds a folder's name, cached locally until createRealNode attaches a real FolderNode. After
 * that, setName writes through to the real node and getName reads from it. The public setName
 * takes the lock and delegates to doSetName. The two static aroundBody entry points, which the
 * closures invoke, also end in doSetName.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import gui.program.FolderNode;
import gui.program.IgnoreProgramChanges;
import gui.program.ThrowIfNonCompoundProgramChanges;

import org.aspectj.lang.JoinPoint;

public class FolderNodeImpl extends ProgramNodeImpl<FolderNode> implements
		com.ur.urcap.api.domain.program.nodes.builtin.FolderNode{

	private String name = "";

	public FolderNodeImpl(FolderNode realProgramNode) {
		// Copies the name once; getNameInternal returns only this cache, even after the real node
		// changes.
		this.name = realProgramNode.getName();
	}

	public String getNameInternal() {
		return name;
	}

	@ThrowIfNonCompoundProgramChanges
	public synchronized com.ur.urcap.api.domain.program.nodes.builtin.FolderNode setName(String name) {
		return doSetName(name);
	}

	@IgnoreProgramChanges(NonUIThreadOnly = true)
	private com.ur.urcap.api.domain.program.nodes.builtin.FolderNode doSetName(String name) {
		this.name = name;
		if (getRealProgramNode() != null) {
			getRealProgramNode().setName(name);
		}

		return this;
	}

	@Override
	public synchronized String getName() {
		// Prefers the real node so renames made on it are seen.
		if (getRealProgramNode() != null) {
			return getRealProgramNode().getName();
		}
		return this.name;
	}

	@Override
	public FolderNode createRealNode(RealNodeFactory factory) {
		setRealProgramNode(factory.create(this));
		return getRealProgramNode();
	}

	@Override
	void doVisit(int startIndex, int level, ProgramNodeVisitor visitor) {
		visitor.visit(this, startIndex, level);
	}

	// Entry points used by the around-closures
	static final com.ur.urcap.api.domain.program.nodes.builtin.FolderNode setName_aroundBody2(FolderNodeImpl node,
			String name, JoinPoint point) {
		// Both entry points ignore point and perform the same doSetName call.
		return node.doSetName(name);
	}

	static final com.ur.urcap.api.domain.program.nodes.builtin.FolderNode doSetName_aroundBody4(FolderNodeImpl node,
			String name, JoinPoint point) {
		return node.doSetName(name);
	}

}
