// Stands in for the plug-in API: linear move parameters
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public interface MoveLMotionParameters {
	Speed getToolSpeed();

	Acceleration getToolAcceleration();
}
