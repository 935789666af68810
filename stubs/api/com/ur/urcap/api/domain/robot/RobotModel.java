// Stands in for the plug-in API: the robot model
package com.ur.urcap.api.domain.robot;

public interface RobotModel {
	/**
	 * UNKNOWN until the arm is known; the others carry the names of the host's robot types.
	 */
	enum RobotType {
		UNKNOWN, SMALL, MEDIUM, LARGE
	}

	RobotType getRobotType();

	String getSerialNumber();
}
