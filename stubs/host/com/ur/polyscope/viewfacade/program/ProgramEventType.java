// Stands in for the host program: events of the program
package com.ur.polyscope.viewfacade.program;

public enum ProgramEventType {
	/**
	 * Cached contribution views must be dropped.
	 */
	CLEANUP_CONTRIBUTION_VIEWS
}
