/*
 * Holds a fixed-position waypoint whose target has been set. It adds a TCP-inclusive pose and a
 * joint-position hint to the blend and motion parameters kept by the parent class. It reports its
 * position as DEFINED, where the parent reports UNDEFINED. All four values are set once by the
 * constructor and returned as given.
 */
package com.ur.urcap.domain.program.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.exception.UncaughtExceptionHandler;

public class FixedPositionDefinedWaypointNodeConfigImpl
		extends FixedPositionWaypointNodeConfigImpl
		implements FixedPositionDefinedWaypointNodeConfig {
	
	private final Pose poseIncludingTcp;
	/**
	 * The joint positions given to the constructor, returned unchanged by getQNear.
	 */
	private final JointPositions qNear;
	
	public FixedPositionDefinedWaypointNodeConfigImpl(Pose poseIncludingTcp, JointPositions qNear, BlendParameters blendParameters, WaypointMotionParameters waypointMotionParameters) {
		super(blendParameters, waypointMotionParameters);
		this.poseIncludingTcp = poseIncludingTcp;
		this.qNear = qNear;
	}

	@Override
	@UncaughtExceptionHandler
	public Pose getPose() {
		return poseIncludingTcp;
	}
	
	@Override
	public JointPositions getQNear() {
		return qNear;
	}

	@Override
	@UncaughtExceptionHandler
	public PositionDefinition getPositionDefinition() {
		// Overrides the parent's UNDEFINED, so callers holding only the interface can tell that
		// getPose and getQNear carry a target.
		return PositionDefinition.DEFINED;
	}

}
