// Stands in for the plug-in API: a waypoint motion by joint speed
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

public interface JointMotionParameters extends WaypointMotionParameters {
	AngularSpeed getJointSpeed();

	AngularAcceleration getJointAcceleration();
}
