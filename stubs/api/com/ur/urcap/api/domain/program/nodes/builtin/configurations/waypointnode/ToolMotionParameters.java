// Stands in for the plug-in API: a waypoint motion by tool speed
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public interface ToolMotionParameters extends WaypointMotionParameters {
	Speed getToolSpeed();

	Acceleration getToolAcceleration();
}
