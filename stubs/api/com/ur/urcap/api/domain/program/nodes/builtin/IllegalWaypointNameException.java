// Stands in for the plug-in API: an illegal waypoint name
package com.ur.urcap.api.domain.program.nodes.builtin;

/**
 * Thrown when a suggested waypoint name is not allowed.
 */
public class IllegalWaypointNameException extends RuntimeException {
	public IllegalWaypointNameException(String message) {
		super(message);
	}
}
