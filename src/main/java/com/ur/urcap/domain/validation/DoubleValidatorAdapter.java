/*
 * Lets a Double validator check text. valueOf turns the string into a Double, and isValid and
 * getMessage pass the result to the wrapped validator once parsing succeeds.
 */
package com.ur.urcap.domain.validation;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import gui.tools.LanguagePack;

public class DoubleValidatorAdapter implements InputValidator<String> {

	private final InputValidator<Double> doubleValidator;
	
	public DoubleValidatorAdapter(InputValidator<Double> doubleValidator) {
		this.doubleValidator = doubleValidator;
	}
	
	@Override
	public boolean isValid(String value) {
		Double number;
		try {
			number = valueOf(value);
		} catch (Exception nfe) {
			return false;
		}
		return doubleValidator.isValid(number);
	}
	
	public static Double valueOf(String value) {
		// Every comma becomes a dot, so "2,5" parses as 2.5. A null value throws here, and both
		// callers catch that.
		value = value.replace(",", ".");
		
		return Double.valueOf(value);
	}

	@Override
	public String getMessage(String value) {
		Double number;
		try {
			number = valueOf(value);
		} catch (Exception nfe) {
			return LanguagePack.getTextResource().notANumber();
		}
		
		return doubleValidator.getMessage(number);
	}
	
	@Override
	public String toString() {
		// Reports the wrapped validator's description, not this adapter's.
		return doubleValidator.toString();
	}
}
