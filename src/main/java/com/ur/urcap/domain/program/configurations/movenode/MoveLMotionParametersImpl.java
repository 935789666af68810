/*
 * Holds a tool speed and a tool acceleration for a MoveL move node. These are linear quantities,
 * unlike the angular ones in the MoveJ parameters, and both are returned exactly as passed to the
 * constructor.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public class MoveLMotionParametersImpl implements MoveLMotionParameters {

	private final Speed speed;
	private final Acceleration acceleration;

	public MoveLMotionParametersImpl(Speed speed, Acceleration acceleration) {
		this.speed = speed;
		this.acceleration = acceleration;
	}

	@Override
	public Speed getToolSpeed() {
		return speed;
	}

	@Override
	public Acceleration getToolAcceleration() {
		return acceleration;
	}
}
