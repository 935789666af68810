// Stands in for the plug-in API: a waypoint at a variable position
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface VariablePositionWaypointNodeConfig extends WaypointNodeConfig {
	enum VariableDefinition {
		DEFINED, UNDEFINED
	}

	VariableDefinition getVariableDefinition();

	BlendParameters getBlendParameters();

	WaypointMotionParameters getMotionParameters();
}
