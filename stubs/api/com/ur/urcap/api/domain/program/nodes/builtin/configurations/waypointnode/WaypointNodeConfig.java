// Stands in for the plug-in API: a waypoint configuration
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface WaypointNodeConfig {
	enum ConfigType {
		FIXED_POSITION, VARIABLE_POSITION, RELATIVE_POSITION
	}

	ConfigType getConfigType();
}
