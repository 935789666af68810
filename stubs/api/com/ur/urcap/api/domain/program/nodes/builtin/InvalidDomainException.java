// Stands in for the plug-in API: a value the analog signal is not set up for
package com.ur.urcap.api.domain.program.nodes.builtin;

/**
 * Thrown when a current is set on a voltage signal, or a voltage on a current signal.
 */
public class InvalidDomainException extends Exception {
	public InvalidDomainException(String message) {
		super(message);
	}
}
