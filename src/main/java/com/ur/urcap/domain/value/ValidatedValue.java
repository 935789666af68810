package com.ur.urcap.domain.value;

import com.ur.swing.validation.AutoCorrectionValidator;
import com.ur.urcap.api.domain.validation.ErrorHandler;

/**
 * Checks a value against a validator. A value is valid when the validator's nearest valid value is
 * the value itself; any other value goes to the caller's error handler, whose result is used.
 */
public class ValidatedValue<T> {

	private final AutoCorrectionValidator validator;

	public ValidatedValue(AutoCorrectionValidator validator) {
		this.validator = validator;
	}

	/**
	 * Without an error handler, an invalid value is refused.
	 */
	public T getValidValue(T value, ErrorHandler<T> errorHandler) {
		if (isValid(toValidatorString(value))) {
			return value;
		}
		if (errorHandler == null) {
			throw new IllegalArgumentException("Value out of range: " + value);
		}
		return errorHandler.handleError(value);
	}

	/**
	 * The text the validator checks, e.g. "5" for the loop count 5.
	 */
	protected String toValidatorString(T value) {
		return String.valueOf(value);
	}

	/**
	 * Compared as numbers, so "5" and "5.0" are the same value. Text that is not a number is
	 * invalid.
	 */
	private boolean isValid(String valueString) {
		try {
			return Double.parseDouble(validator.getNearestValidValue(valueString)) == Double.parseDouble(valueString);
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
