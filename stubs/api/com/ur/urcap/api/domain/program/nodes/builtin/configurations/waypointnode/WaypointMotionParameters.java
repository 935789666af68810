// Stands in for the plug-in API: the motion of a waypoint
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

public interface WaypointMotionParameters {
	enum ParameterType {
		SHARED_MOTION, TIME_MOTION, JOINT_MOTION, TOOL_MOTION
	}

	ParameterType getType();
}
