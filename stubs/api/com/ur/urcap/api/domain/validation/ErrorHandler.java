// Stands in for the plug-in API: handles an invalid value
package com.ur.urcap.api.domain.validation;

public interface ErrorHandler<T> {
	/**
	* Called with a value that failed validation; returns the value to use instead.
	*/

	T handleError(T invalidValue);
}
