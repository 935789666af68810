/*
 * Decides whether a program node may be inserted under a parent. For waypoint nodes only, it
 * checks that the waypoint's configured blend and motion types are accepted by the governing
 * motion-defining node. canInsert maps those types to API parameter types and passes them to
 * WaypointNodeImpl's verify methods. If either check throws, canInsert stores the exception
 * message for getErrorMessage to return, so that call is meaningful after canInsert returns false.
 */
package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;

import gui.polyscope.program.ProgramNodeInsertionRule;
import gui.program.MotionDefiningNode;
import gui.program.ProgramNode;
import gui.program.position.WaypointNode;

public class CompatibleWaypointNodeUnderMoveNode implements ProgramNodeInsertionRule {
	/**
	 * Written only when canInsert rejects a node; getErrorMessage returns it as is and ignores its
	 * own arguments.
	 */
	private String message;

	@Override
	public boolean canInsert(ProgramNode toInsert, ProgramNode parent, int indexToInsert) {
		// Nodes other than waypoints are always accepted.
		if (toInsert instanceof WaypointNode) {
			WaypointNode waypoint = (WaypointNode) toInsert;

			// The caller can potentially try to insert the node directly in the MoveNode.
			MotionDefiningNode moveNode = getMotionDefiningNode(parent);

			try {
				WaypointNodeImpl.verifyCompatibleBlend(getBlendParameterType(waypoint), moveNode);
				WaypointNodeImpl.verifyCompatibleMotion(getMotionParameterType(waypoint), moveNode);
			} catch (Exception e) {
				message = e.getMessage();
				return false;
			}
		}

		return true;
	}

	private MotionDefiningNode getMotionDefiningNode(ProgramNode parent) {
		MotionDefiningNode moveNode;
		// Covers insertion directly into the move node; any other parent is asked for its
		// governing motion-defining node.
		if (parent instanceof MotionDefiningNode ) {
			moveNode = (MotionDefiningNode) parent;
		} else {
			moveNode = parent.getMotionDefiningNode();
		}
		return moveNode;
	}

	private BlendParameters.ParameterType getBlendParameterType(WaypointNode waypoint) {
		switch (waypoint.getConfiguredBlendType()) {
			case SHARED_BLEND:
				return BlendParameters.ParameterType.SHARED_BLEND;
			case NO_BLEND:
				return BlendParameters.ParameterType.NO_BLEND;
			// A waypoint with its own radius maps to WAYPOINT_BLEND, the one name that differs
			// between the two enums.
			case BLEND_WITH_RADIUS:
				return BlendParameters.ParameterType.WAYPOINT_BLEND;
		}

		// Reached only for a configured value not matched by the cases above, which falls back to
		// NO_BLEND.
		return BlendParameters.ParameterType.NO_BLEND;
	}

	private WaypointMotionParameters.ParameterType getMotionParameterType(WaypointNode waypoint) {
		switch (waypoint.getConfiguredWaypointMotionType()) {
			case SHARED_MOTION:
				return WaypointMotionParameters.ParameterType.SHARED_MOTION;
			case TOOL_MOTION:
				return WaypointMotionParameters.ParameterType.TOOL_MOTION;
			case JOINT_MOTION:
				return WaypointMotionParameters.ParameterType.JOINT_MOTION;
			case TIME_MOTION:
				return WaypointMotionParameters.ParameterType.TIME_MOTION;
		}

		// Motion types not matched above fall back to SHARED_MOTION.
		return WaypointMotionParameters.ParameterType.SHARED_MOTION;
	}

	@Override
	public String getErrorMessage(ProgramNode toInsert, ProgramNode parent, int indexToInsert) {
		return message;
	}
}
