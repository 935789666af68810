/*
 * Maps internal gui.program node types to the public API node types that wrap them. Java picks the
 * overload from the argument's static type, so a node held as gui.program.ProgramNode reaches the
 * last, generic overload even when its runtime class has a specific one.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.nodes.builtin.AssignmentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.CommentNode;
import com.ur.urcap.api.domain.program.nodes.builtin.FolderNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ForceNode;
import com.ur.urcap.api.domain.program.nodes.builtin.HaltNode;
import com.ur.urcap.api.domain.program.nodes.builtin.LoopNode;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.PalletNode;
import com.ur.urcap.api.domain.program.nodes.builtin.PopupNode;
import com.ur.urcap.api.domain.program.nodes.builtin.SeekNode;
import com.ur.urcap.api.domain.program.nodes.builtin.SetNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaitNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.nodes.contributable.URCapProgramNode;

import gui.program.CircleMoveNode;
import gui.program.ContributableProgramNode;
import gui.program.IfNode;
import gui.program.SpecialSequenceNode;
import gui.program.StackNode;

public interface ProgramNodeWrapperFactory {
    /**
     * Contributed URCap nodes get the URCapProgramNode wrapper.
     */
    URCapProgramNode create(ContributableProgramNode contributableProgramNode);

    MoveNode create(gui.program.MoveNode moveNode);

    WaypointNode create(gui.program.position.WaypointNode waypointNode);

    CommentNode create(gui.program.CommentNode commentNode);

    WaitNode create(gui.program.WaitNode waitNode);

    SetNode create(gui.program.SetNode setNode);

    PopupNode create(gui.program.PopupNode popupNode);

    HaltNode create(gui.program.HaltNode haltNode);

    FolderNode create(gui.program.FolderNode folderNode);

    LoopNode create(gui.program.LoopNode loopNode);

    AssignmentNode create(gui.program.AssignmentNode assignmentNode);

    /**
     * If, special-sequence and circle-move nodes have no dedicated API type here and come back
     * typed as plain ProgramNode.
     */
    ProgramNode create(IfNode ifNode);

    PalletNode create(gui.program.PalletNode palletNode);

    ForceNode create(gui.program.ForceNode forceNode);

    /**
     * A StackNode is exposed to API callers as a SeekNode.
     */
    SeekNode create(StackNode stackNode);

    ProgramNode create(SpecialSequenceNode specialSequenceNode);

    ProgramNode create(CircleMoveNode circleMoveNode);

    /**
     * Catch-all for any node whose static type is only the GUI base class.
     */
    ProgramNode create(gui.program.ProgramNode programNode);
}
