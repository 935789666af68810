// Stands in for the plug-in API: a waypoint at a fixed position
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface FixedPositionWaypointNodeConfig extends WaypointNodeConfig {
	enum PositionDefinition {
		DEFINED, UNDEFINED
	}

	PositionDefinition getPositionDefinition();

	BlendParameters getBlendParameters();

	WaypointMotionParameters getMotionParameters();
}
