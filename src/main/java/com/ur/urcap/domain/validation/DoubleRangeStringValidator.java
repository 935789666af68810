/*
 * Checks text input against an inclusive double range and supplies the localized message for a
 * failure. isValid decides pass or fail. getMessage only chooses between an out-of-range text and
 * a not-a-number text, so it is meant for input that isValid rejected.
 */
package com.ur.urcap.domain.validation;

import com.ur.lang.PrimitiveUtils;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import gui.tools.LanguagePack;

import java.math.BigDecimal;

public class DoubleRangeStringValidator implements InputValidator<String> {
	private final double minimum;
	private final double maximum;
	
	public DoubleRangeStringValidator(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	@Override
	public boolean isValid(String value) {
		try {
			double parseDouble = PrimitiveUtils.parseDouble(value);
			// Both ends count as valid: with range 0 to 10, "10" passes and "10.5" fails.
			return (parseDouble >= minimum && parseDouble <= maximum);
		} catch (Exception nfe) {
		}
		// Any exception thrown while parsing counts as invalid rather than propagating.
		return false;
	}

	@Override
	public String getMessage(String value) {		
		try {
			// parsed only to tell a number out of range from something that is not a number
			@SuppressWarnings("unused")
			BigDecimal number = new BigDecimal(value);
			// The empty string fills the middle argument, and trim removes any whitespace around
			// the resulting text.
			String message = LanguagePack.getTextResource().valueOutOfRange(minimum, "", maximum);			
			return message.trim();
		} catch (Exception e) {
			// not a number
		}
		return LanguagePack.getTextResource().notANumber();		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("DoubleRangeValidator");
		sb.append('{');
		sb.append("minimum=").append(minimum);
		sb.append(", maximum=").append(maximum);
		sb.append('}');
		return sb.toString();
	}
}
