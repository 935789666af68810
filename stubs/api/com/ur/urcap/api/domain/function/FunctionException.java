// Stands in for the plug-in API: a function that cannot be added
package com.ur.urcap.api.domain.function;

/**
 * Thrown when a function cannot be added to the script.
 */
public class FunctionException extends Exception {
	public FunctionException(String message) {
		super(message);
	}
}
