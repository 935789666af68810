// Stands in for the plug-in API: joint move parameters
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

public interface MoveJMotionParameters {
	AngularSpeed getJointSpeed();

	AngularAcceleration getJointAcceleration();
}
