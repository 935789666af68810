// Stands in for the plug-in API: makes validators
package com.ur.urcap.api.domain.userinteraction.inputvalidation;

public interface InputValidationFactory {
	InputValidator<Integer> createIntegerRangeValidator(int min, int max);

	InputValidator<Double> createDoubleRangeValidator(double min, double max);

	InputValidator<String> createStringLengthValidator(int minLength, int maxLength);
}
