/*
 * Keeps a comment program node's text in sync with a real CommentNode. The text is copied from the
 * real node at construction. setComment writes to both the local copy and any attached real node.
 * getComment reads from the real node when one is attached, otherwise from the local copy.
 * createRealNode attaches a factory-built node, so later calls go through it.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import gui.program.CommentNode;
import gui.program.IgnoreProgramChanges;
import gui.program.ThrowIfNonCompoundProgramChanges;

public class CommentNodeImpl extends ProgramNodeImpl<CommentNode> implements
		com.ur.urcap.api.domain.program.nodes.builtin.CommentNode {

	private String commentString = "";

	public CommentNodeImpl(CommentNode childRealNode) {
		this.commentString = childRealNode.getCommentString();
	}

	public String getCommentString() {
		return commentString;
	}

	@ThrowIfNonCompoundProgramChanges
	@Override
	public synchronized com.ur.urcap.api.domain.program.nodes.builtin.CommentNode setComment(String comment) {
		return doSetComment(comment);
	}

	@IgnoreProgramChanges(NonUIThreadOnly = true)
	private com.ur.urcap.api.domain.program.nodes.builtin.CommentNode doSetComment(String comment) {
		// The local copy is updated even when no real node is attached, so getComment returns the
		// new text before createRealNode runs.
		this.commentString = comment;
		CommentNode realCommentNode = getRealProgramNode();
		if (realCommentNode != null) {
			realCommentNode.setCommentString(comment);
		}
		return this;
	}

	@Override
	public synchronized String getComment() {
		CommentNode realCommentNode = getRealProgramNode();
		if (realCommentNode != null) {
			return realCommentNode.getCommentString();
		}
		return commentString;
	}

	@Override
	public CommentNode createRealNode(RealNodeFactory realNodeFactory) {
		// The factory receives this wrapper, so the new node can take its state, such as the
		// comment text, from it.
		CommentNode realNode = realNodeFactory.create(this);
		setRealProgramNode(realNode);
		return getRealProgramNode();
	}

	@Override
	void doVisit(int index, int depth, ProgramNodeVisitor visitor) {
		visitor.visit(this, index, depth);
	}

}
