/*
 * Implements the validation factory by building a new validator on each call and passing the
 * caller's bounds unchanged to the matching range or length validator class.
 */
package com.ur.urcap.domain.validation;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

public class ValidatorFactoryImpl implements InputValidationFactory {
	
	@Override
	public InputValidator<Integer> createIntegerRangeValidator(int min, int max) {
		return new IntegerRangeValidator(min, max);
	}

	@Override
	public InputValidator<Double> createDoubleRangeValidator(double min, double max) {
		return new DoubleRangeValidator(min, max);
	}

	@Override
	public InputValidator<String> createStringLengthValidator(int minLength, int maxLength) {
		// Throws IllegalArgumentException when minLength exceeds maxLength.
		return new StringLengthValidator(minLength, maxLength);
	}

}
