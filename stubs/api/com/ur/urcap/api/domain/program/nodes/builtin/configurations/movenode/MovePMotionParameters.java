// Stands in for the plug-in API: process move parameters
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public interface MovePMotionParameters {
	Speed getToolSpeed();

	Acceleration getToolAcceleration();

	Blend getBlend();
}
