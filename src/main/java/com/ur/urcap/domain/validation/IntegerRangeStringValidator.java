/*
 * Checks text input against an inclusive int range and supplies the localized message for a
 * failure. Parsing as BigInteger lets values beyond int be compared instead of overflowing, so
 * "99999999999" simply falls outside the range.
 */
package com.ur.urcap.domain.validation;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import gui.tools.LanguagePack;

import java.math.BigInteger;

public class IntegerRangeStringValidator implements InputValidator<String> {
	private final int minimum;
	private final int maximum;
	
	public IntegerRangeStringValidator(int minimum, int maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	@Override
	public boolean isValid(String value) {
		try {
			BigInteger parsedValue = new BigInteger(value);
			BigInteger maxValue = BigInteger.valueOf(maximum);
			BigInteger minValue = BigInteger.valueOf(minimum);
			// With range 1 to 5, "5" gives compareTo results 1 and 0 and passes, while "6" gives 1
			// against the maximum and fails.
			return parsedValue.compareTo(minValue) >= 0 && parsedValue.compareTo(maxValue) <= 0;
		} catch (Exception nfe) {
		}
		// Null, decimals such as "2.5", and other non-integer text all throw during parsing and
		// end here as invalid.
		return false;
	}

	@Override
	public String getMessage(String value) {		
		try {
			// parsed only to tell a number out of range from something that is not a number
			@SuppressWarnings("unused")
			BigInteger number = new BigInteger(value);
			// Only text that parses as a whole number reaches this line, so it gets the range
			// message.
			String message = LanguagePack.getTextResource().wholeNumberOutOfRange(minimum, "", maximum);			
			return message.trim();
		} catch (Exception e) {
			// not a number
		}
		return LanguagePack.getTextResource().notANumber();
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("IntegerRangeValidator");
		sb.append('{');
		sb.append("minimum=").append(minimum);
		sb.append(", maximum=").append(maximum);
		sb.append('}');
		return sb.toString();
	}
}
