/*
 * Builds the real program node for each domain-side node wrapper through the injected
 * EntityFactory, with one overload per node kind chosen by the wrapper's static type. Most
 * overloads return a fresh empty node. Some copy state from the wrapper: popup message and type,
 * comment text, folder name, and the if or else-if expression. Waypoints and loop counters are
 * registered with the factory's naming service. URCap nodes are built by their own
 * ProgramNodeFactory and get a placeholder child when they may hold children but arrive without
 * any.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.html.ProgramNodeFactory;

import gui.program.AssignmentNode;
import gui.program.CircleMoveNode;
import gui.program.CommentNode;
import gui.program.ContributableProgramNode;
import gui.program.EntityFactory;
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

import javax.inject.Inject;

public class RealNodeFactoryImpl implements RealNodeFactory {

    /**
     * Shared source of every node, variable and the naming service used below.
     */
    protected final EntityFactory entityFactory;

    @Inject
    public RealNodeFactoryImpl(EntityFactory entityFactory) {
        this.entityFactory = entityFactory;
    }

    @Override
    public ContributableProgramNode create(URCapProgramNodeImpl urcapProgramNode) {
        ProgramNodeFactory programNodeFactory = urcapProgramNode.getProgramNodeFactory();
        ContributableProgramNode programNode = programNodeFactory.createNode();
        // The placeholder is added only when the node type allows children and the URCap's factory
        // added none. For example, a node created with two children keeps them and gets no
        // placeholder.
        if (programNode.getNodeType().isChildrenAllowed() && !hasURCapAddedSubtree(programNode)) {
            programNode.add(entityFactory.createPlaceholderNode());
        }

        return programNode;
    }

    private boolean hasURCapAddedSubtree(ContributableProgramNode programNode) {
        // True as soon as one child exists, whatever its kind.
        return programNode.children().hasMoreElements();
    }

    @Override
    public MoveNode create(MoveNodeImpl moveNode) {
        return entityFactory.createMoveNode();
    }

    @Override
    public WaypointNode create(WaypointNodeImpl waypointNode) {
        WaypointNode realWaypointNode = entityFactory.createWaypointNode();

        String waypointName = waypointNode.getSuggestedName();
        // The suggested name is passed through makeUniqueName for WaypointNode entities before it
        // is set.
        waypointName = entityFactory.getNamingService().makeUniqueName(WaypointNode.class, waypointName);
        realWaypointNode.setName(waypointName);
        // Registration comes after setName, so the entity is registered under its final name.
        entityFactory.getNamingService().registerNamedEntity(realWaypointNode);

        return realWaypointNode;
    }

    @Override
    public WaitNode create(WaitNodeImpl waitNode) {
        return entityFactory.createWaitNode();
    }

    @Override
    public SetNode create(SetNodeImpl setNode) {
        return entityFactory.createSetNode();
    }

    @Override
    public PopupNode create(PopupNodeImpl popupNode) {
        PopupNode realPopupNode = entityFactory.createPopupNode();
        realPopupNode.setMessage(popupNode.getMessageInternal());
        realPopupNode.setType(popupNode.getDialogType());
        return realPopupNode;
    }

    @Override
    public HaltNode create(HaltNodeImpl haltNode) {
        return entityFactory.createHaltNode();
    }

    @Override
    public CommentNode create(CommentNodeImpl commentNode) {
        CommentNode realCommentNode = entityFactory.createCommentNode();
        realCommentNode.setCommentString(commentNode.getCommentString());
        return realCommentNode;
    }

    @Override
    public FolderNode create(FolderNodeImpl folderNode) {
        FolderNode realFolderNode = entityFactory.createFolderNode();
        realFolderNode.setName(folderNode.getNameInternal());
        return realFolderNode;
    }

    @Override
    public LoopNode create(LoopNodeImpl loopNode) {
        LoopNode realLoopNode = entityFactory.createLoopNode();
        // The counter's name is taken, as a waypoint's is, so the next loop counts with another.
        entityFactory.getNamingService().registerNamedEntity(realLoopNode.getVariable());
        return realLoopNode;
    }

    @Override
    public AssignmentNode create(AssignmentNodeImpl assignmentNode) {
        AssignmentNode realAssignmentNode = entityFactory.createAssignmentNode();
        // A fresh variable from the factory is attached before returning, so the assignment node
        // is never handed out without one.
        realAssignmentNode.setVariable(entityFactory.createVariable());
        return realAssignmentNode;
    }

    @Override
    public IfNode create(IfNodeImpl ifNode) {
        IfNode realIfNode = entityFactory.createIfNode();
        // Copies the wrapper's expression branch onto the new node through the NoUndo setter.
        realIfNode.setExpressionNoUndo(ifNode.getExpressionBranchNode());
        return realIfNode;
    }

    @Override
    public CircleMoveNode create(CircleMoveNodeImpl circleMoveNode) {
        return entityFactory.createCircleMoveNode();
    }

    @Override
    public IfNode create(ElseIfNodeImpl elseIfNode) {
        IfNode realElseIfNode = entityFactory.createElseIfNode();
        realElseIfNode.setExpressionNoUndo(elseIfNode.getExpressionBranchNode());
        return realElseIfNode;
    }

    @Override
    public IfNode create(ElseNodeImpl elseNode) {
        // An else branch has no expression, so nothing is copied here, unlike the if and else-if
        // overloads.
        return entityFactory.createElseNode();
    }

    @Override
    public PalletNode create(PalletNodeImpl palletNode) {
        return entityFactory.createPalletNode();
    }

    @Override
    public StackNode create(SeekNodeImpl seekNode) {
        // A seek wrapper maps to a StackNode.
        return entityFactory.createStackNode();
    }

    @Override
    public ForceNode create(ForceNodeImpl forceNode) {
        return entityFactory.createForceNode();
    }

}
