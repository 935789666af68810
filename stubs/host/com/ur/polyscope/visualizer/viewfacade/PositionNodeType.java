// Stands in for the host program: how a waypoint gets its position
package com.ur.polyscope.visualizer.viewfacade;

public enum PositionNodeType {
	FIXED, RELATIVE, VARIABLE
}
