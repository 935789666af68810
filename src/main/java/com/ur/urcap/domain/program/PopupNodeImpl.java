/*
 * Exposes a popup program node through the URCap PopupNode API. It keeps a local message and type,
 * and forwards reads and writes to the real node once one is attached. The public setters hand off
 * to private do-methods that carry the program-change annotations. The getters prefer the real
 * node's values. Types are translated in both directions between MessageDialogType and the API
 * Type enum.
 */
package com.ur.urcap.domain.program;

import com.ur.swing.dialog.MessageDialogType;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import gui.program.IgnoreProgramChanges;
import gui.program.PopupNode;
import gui.program.ThrowIfNonCompoundProgramChanges;

public class PopupNodeImpl extends ProgramNodeImpl<PopupNode> implements
		com.ur.urcap.api.domain.program.nodes.builtin.PopupNode {
	
	/**
	 * Local copy, used as the result of getMessage only while no real node is attached.
	 */
	private String message="";
	private com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type type = com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type.MESSAGE;
	
	public PopupNodeImpl(PopupNode node) {
		// Only copies values from the given node; that node is not attached as the real node here,
		// so getters return these copies until a real node is set.
		this.message = node.getMessage();
		MessageDialogType originalType = node.getType();
		this.type = convertToURCapType(originalType);
	}

	/**
	 * Always returns the local field, even when a real node is attached, unlike getMessage.
	 */
	public String getMessageInternal() {
		return message;
	}
	
	@ThrowIfNonCompoundProgramChanges
	public synchronized com.ur.urcap.api.domain.program.nodes.builtin.PopupNode setMessage(final String message){
		return doSetMessage(message);
	}
	
	@IgnoreProgramChanges(NonUIThreadOnly=true)
	private com.ur.urcap.api.domain.program.nodes.builtin.PopupNode doSetMessage(String message) {
		// The field is updated before the null check so the value is kept while unattached.
		this.message = message;
		if(getRealProgramNode()==null) return this;
		getRealProgramNode().setMessage(message);
		return this;
	}
	
	public synchronized String getMessage() {
		if(getRealProgramNode() != null) return getRealProgramNode().getMessage();
		return message;
	}

	public synchronized com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type getType() {
		// The real node's dialog type is converted back; for example, WARNING yields Type.WARNING.
		if(getRealProgramNode()!=null) return convertToURCapType(getRealProgramNode().getType());
		return type;
	}

	@ThrowIfNonCompoundProgramChanges
	public synchronized com.ur.urcap.api.domain.program.nodes.builtin.PopupNode setType(
			com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type type) {
		return doSetType(type);
	}
	
	@IgnoreProgramChanges(NonUIThreadOnly=true)
	private com.ur.urcap.api.domain.program.nodes.builtin.PopupNode doSetType(
			com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type type) {
		this.type = type;
		if(getRealProgramNode()==null) return this;
		// getDialogType reads this.type, so the assignment above must come first or the old type
		// would be sent.
		getRealProgramNode().setType(getDialogType());
		return this;
	}

	/**
	 * Maps the local type field, not the real node's; for example, ERROR gives
	 * MessageDialogType.ERROR.
	 */
	public MessageDialogType getDialogType(){
		MessageDialogType dialogPanelType;
		switch(type) {
		case MESSAGE:
			dialogPanelType = MessageDialogType.MESSAGE;
			break;
		case WARNING:
			dialogPanelType = MessageDialogType.WARNING;
			break;
		case ERROR:
			dialogPanelType = MessageDialogType.ERROR;
			break;
		default:
			dialogPanelType = MessageDialogType.MESSAGE;
			break;
		}
		return dialogPanelType;
	}
	
	@Override
	void doVisit(int index, int depth, ProgramNodeVisitor visitor) {
		visitor.visit(this, index, depth);
	}

	@Override
	public PopupNode createRealNode(RealNodeFactory factory) {
		// The new node is stored before returning, so later getters and setters forward to it.
		setRealProgramNode(factory.create(this));
		return getRealProgramNode();
	}

	// Dialog types without a URCap counterpart (QUESTION, NONE) map to MESSAGE.
	private static com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type convertToURCapType(MessageDialogType messagePanelType) {
		com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type result;
		switch(messagePanelType) {
		case MESSAGE:
			result = com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type.MESSAGE;
			break;
		case WARNING:
			result = com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type.WARNING;;
			break;
		case ERROR:
			result = com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type.ERROR;
			break;
		default:
			result = com.ur.urcap.api.domain.program.nodes.builtin.PopupNode.Type.MESSAGE;
			break;
		}
		return result;
	}
}
