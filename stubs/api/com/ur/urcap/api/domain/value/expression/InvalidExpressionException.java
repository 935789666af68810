// Stands in for the plug-in API: an expression that does not parse
package com.ur.urcap.api.domain.value.expression;

/**
 * Thrown when an expression is not valid script.
 */
public class InvalidExpressionException extends Exception {
	public InvalidExpressionException(String message) {
		super(message);
	}
}
