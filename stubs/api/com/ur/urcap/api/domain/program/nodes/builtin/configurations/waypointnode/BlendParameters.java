// Stands in for the plug-in API: the blend of a waypoint
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface BlendParameters {
	enum ParameterType {
		NO_BLEND, SHARED_BLEND, WAYPOINT_BLEND
	}

	ParameterType getType();
}
