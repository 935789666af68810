package com.ur.urcap.domain.program.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;

/**
 * Base variable-position waypoint config with no variable attached. The defined subclass reuses
 * the blend and motion handling and changes only the variable definition.
 */
public class VariablePositionWaypointNodeConfigImpl implements VariablePositionWaypointNodeConfig {

	private final BlendParameters blendParameters;
	private final WaypointMotionParameters waypointMotionParameters;

	public VariablePositionWaypointNodeConfigImpl(BlendParameters blendParameters, WaypointMotionParameters waypointMotionParameters) {
		// No null checks here, so the getters return whatever was passed, including null.
		this.blendParameters = blendParameters;
		this.waypointMotionParameters = waypointMotionParameters;
	}

	@Override
	public VariableDefinition getVariableDefinition() {
		// Means no variable is set; the subclass that holds one returns DEFINED instead.
		return VariableDefinition.UNDEFINED;
	}

	@Override
	public BlendParameters getBlendParameters() {
		return blendParameters;
	}

	@Override
	public WaypointMotionParameters getMotionParameters() {
		return waypointMotionParameters;
	}

	@Override
	public ConfigType getConfigType() {
		return WaypointNodeConfig.ConfigType.VARIABLE_POSITION;
	}

}
