// Stands in for the plug-in API: a change the program tree does not allow
package com.ur.urcap.api.domain.program.structure;

/**
 * Thrown when a node cannot be added to, or removed from, the program tree there.
 */
public class TreeStructureException extends Exception {
	public TreeStructureException(String message) {
		super(message);
	}
}
