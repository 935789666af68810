/*
 * Holds the blend and motion parameters of a fixed-position waypoint. It reports its config type
 * as FIXED_POSITION and its position as UNDEFINED. Both parameters are set once in the constructor
 * and returned unchanged by the getters. The subclass that also carries a pose keeps this storage
 * and overrides only getPositionDefinition.
 */
package com.ur.urcap.domain.program.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.exception.UncaughtExceptionHandler;

public class FixedPositionWaypointNodeConfigImpl implements FixedPositionWaypointNodeConfig {
	
	private final BlendParameters blendParameters;
	private final WaypointMotionParameters waypointMotionParameters;
	
	public FixedPositionWaypointNodeConfigImpl(BlendParameters blendParameters, WaypointMotionParameters waypointMotionParameters) {
		this.blendParameters = blendParameters;
		this.waypointMotionParameters = waypointMotionParameters;
	}

	@Override
	@UncaughtExceptionHandler
	public PositionDefinition getPositionDefinition() {
		// An instance of this class carries no pose, so the position is reported as undefined.
		return PositionDefinition.UNDEFINED;
	}
	
	@Override
	@UncaughtExceptionHandler
	public BlendParameters getBlendParameters() {
		return blendParameters;
	}
	
	@Override
	@UncaughtExceptionHandler
	public WaypointMotionParameters getMotionParameters() {
		return waypointMotionParameters;
	}
	
	@Override
	@UncaughtExceptionHandler
	public ConfigType getConfigType() {
		// No class in this document overrides this, so a defined waypoint built by the subclass
		// also reports FIXED_POSITION.
		return WaypointNodeConfig.ConfigType.FIXED_POSITION;
	}

}
