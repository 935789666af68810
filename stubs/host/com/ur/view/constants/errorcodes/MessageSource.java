// Stands in for the host program: where a message in the robot's log comes from.
package com.ur.view.constants.errorcodes;

/**
 * GUI: the teach pendant's program.
 */
public enum MessageSource {
	GUI
}
