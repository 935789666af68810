package com.ur.urcap.domain.program;

import com.ur.monitor.model.JointPositionVector;

import gui.program.services.TCPReference;

import javax.vecmath.Point3d;

/**
 * Joint positions for a tool pose, used when a fixed waypoint is given as a pose.
 */
public interface InverseKinematicProvider {

	/**
	 * @return the solution nearest qNear, or null if there is none
	 */
	JointPositionVector getInverseKinematics(Point3d toolPosition, Point3d toolAxisAngle, JointPositionVector qNear, TCPReference tcpReference);
}
