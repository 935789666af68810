// Stands in for the host program: the arm models the host knows.
package com.ur.view.constants.dev;

/**
 * UNDEFINED until the controller has told which arm is connected; the others by payload size.
 */
public enum RobotType {
	UNDEFINED, SMALL, MEDIUM, LARGE
}
