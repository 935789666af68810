// Stands in for the plug-in API: a waypoint at a set variable
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.variable.Variable;

public interface VariablePositionDefinedWaypointNodeConfig extends VariablePositionWaypointNodeConfig {
	Variable getVariable();
}
