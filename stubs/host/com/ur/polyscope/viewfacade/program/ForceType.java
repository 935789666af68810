// Stands in for the host program: the kinds of force node
package com.ur.polyscope.viewfacade.program;

public enum ForceType {
	SIMPLE, FRAME, POINT, MOTION
}
