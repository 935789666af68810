/*
 * Pairs a joint speed with a joint acceleration as the motion parameters of a waypoint, and
 * reports its type as JOINT_MOTION. Both values are stored as given by the constructor. Equality
 * is by value: two instances built from equal speed and acceleration compare equal even when they
 * are distinct objects.
 */
package com.ur.urcap.domain.program.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.JointMotionParameters;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.exception.UncaughtExceptionHandler;

public class JointMotionParametersImpl implements JointMotionParameters {
	
	private final AngularSpeed jointSpeed;
	private final AngularAcceleration jointAcceleration;
	
	public JointMotionParametersImpl(AngularSpeed validJointSpeed, AngularAcceleration validJointAcceleration) {
		jointSpeed = validJointSpeed;
		jointAcceleration = validJointAcceleration;
	}

	@Override
	@UncaughtExceptionHandler
	public AngularSpeed getJointSpeed() {
		return jointSpeed;
	}

	@Override
	@UncaughtExceptionHandler
	public AngularAcceleration getJointAcceleration() {
		return jointAcceleration;
	}

	@UncaughtExceptionHandler
	public ParameterType getType() {
		return ParameterType.JOINT_MOTION;
	}
	
	@Override
	public boolean equals(Object other) {
		// Null and objects of any other class fail instanceof and give false, while instances of
		// subclasses pass this check.
		if(other instanceof JointMotionParametersImpl) {
			// Both fields must match. For example, equal speeds with different accelerations give
			// false.
			if(jointSpeed.equals(((JointMotionParametersImpl) other).jointSpeed) && jointAcceleration.equals(((JointMotionParametersImpl) other).jointAcceleration)) {
				return true;
			}
			else {
				return false;
			}	
		}
		else {
			return false;
		}
		
	}
}
