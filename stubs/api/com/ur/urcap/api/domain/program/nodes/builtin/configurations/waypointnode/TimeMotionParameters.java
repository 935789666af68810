// Stands in for the plug-in API: a waypoint motion by time
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.value.simple.Time;

public interface TimeMotionParameters extends WaypointMotionParameters {
	Time getTime();
}
