/*
 * Holds a joint speed and a joint acceleration for a MoveJ move node. Both are set once in the
 * constructor and returned unchanged by the two getters, with no validation or conversion.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;

public class MoveJMotionParametersImpl implements MoveJMotionParameters {

	private final AngularSpeed angularSpeed;
	private final AngularAcceleration angularAcceleration;

	/**
	 * Arguments are stored as given without checks, so a null comes back out of the getter.
	 */
	public MoveJMotionParametersImpl(AngularSpeed angularSpeed, AngularAcceleration angularAcceleration) {
		this.angularSpeed = angularSpeed;
		this.angularAcceleration = angularAcceleration;
	}

	@Override
	public AngularSpeed getJointSpeed() {
		return angularSpeed;
	}

	@Override
	public AngularAcceleration getJointAcceleration() {
		return angularAcceleration;
	}
}
