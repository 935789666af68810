// Stands in for the host program: the kinds of message in the robot's log.
package com.ur.view.constants.comm;

/**
 * TEXT: a message of plain text.
 */
public enum RobotMessageType {
	TEXT
}
