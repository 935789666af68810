// Stands in for the host program: a waypoint used in an expression.
package com.ur.view.domain.program.expression;

import gui.program.position.WaypointNode;

/**
 * Shows the waypoint's name.
 */
public class ExpressionWaypointNode extends ExpressionNode {
	private final WaypointNode waypoint;

	public ExpressionWaypointNode(WaypointNode waypoint) {
		this.waypoint = waypoint;
	}

	@Override
	public String toString() {
		return waypoint.getName();
	}
}
