// Stands in for the host program: how serious a message in the robot's log is.
package com.ur.view.constants.errorcodes;

/**
 * WARNING: something the user should look at.
 */
public enum ReportLevel {
	WARNING
}
