/*
 * Converts each domain wrapper back into its platform node type, the reverse direction of
 * ProgramNodeWrapperFactoryImpl. It has one overload per wrapper class, chosen by the argument's
 * static type at compile time, and a RealNodeFactory is what a wrapper's createRealNode receives.
 */
package com.ur.urcap.domain.program;

import gui.program.AssignmentNode;
import gui.program.CircleMoveNode;
import gui.program.CommentNode;
import gui.program.ContributableProgramNode;
import gui.program.FolderNode;
import gui.program.ForceNode;
import gui.program.HaltNode;
import gui.program.IfNode;
import gui.program.LoopNode;
import gui.program.MoveNode;
import gui.program.PalletNode;
import gui.program.PopupNode;
import gui.program.SetNode;
import gui.program.StackNode;
import gui.program.WaitNode;
import gui.program.position.WaypointNode;

public interface RealNodeFactory {

	ContributableProgramNode create(URCapProgramNodeImpl node);
    MoveNode create(MoveNodeImpl node);
	WaypointNode create(WaypointNodeImpl node);
	CommentNode create(CommentNodeImpl node);
	WaitNode create(WaitNodeImpl node);
	SetNode create(SetNodeImpl node);
	PopupNode create(PopupNodeImpl node);
    HaltNode create(HaltNodeImpl node);
	FolderNode create(FolderNodeImpl node);
	LoopNode create(LoopNodeImpl node);
	AssignmentNode create(AssignmentNodeImpl node);
	/**
	 * The if, else-if and else wrappers all convert back to IfNode, so their branch kind is
	 * carried only by which wrapper class is passed.
	 */
	IfNode create(ElseIfNodeImpl node);
	IfNode create(ElseNodeImpl node);
	PalletNode create(PalletNodeImpl node);
	ForceNode create(ForceNodeImpl node);
	/**
	 * SeekNodeImpl maps back to StackNode, mirroring the forward factory's create(StackNode).
	 */
	StackNode create(SeekNodeImpl node);
	IfNode create(IfNodeImpl node);
	CircleMoveNode create(CircleMoveNodeImpl node);
}
