// Stands in for the host program: the six joint positions of the arm in rad, or undefined
package com.ur.monitor.model;

public class JointPositionVector {

	private final double[] joints;

	/**
	 * An undefined vector.
	 */
	public JointPositionVector() {
		this.joints = null;
	}

	public JointPositionVector(double[] joints) {
		this.joints = joints.clone();
	}

	public boolean isUndefined() {
		return joints == null;
	}

	public double[] getJoints() {
		return joints == null ? null : joints.clone();
	}
}
