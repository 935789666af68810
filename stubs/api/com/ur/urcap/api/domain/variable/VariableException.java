// Stands in for the plug-in API: a variable that cannot be made
package com.ur.urcap.api.domain.variable;

/**
 * Thrown when a variable cannot be created, e.g. for an illegal name.
 */
public class VariableException extends Exception {
	public VariableException(String message) {
		super(message);
	}
}
