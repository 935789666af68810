/*
 * Checks a Double against an inclusive range and gives a localized failure message. Null gets the
 * not-a-number text, and any other value gets the range text.
 */
package com.ur.urcap.domain.validation;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import gui.tools.LanguagePack;

public class DoubleRangeValidator implements InputValidator<Double> {
	private final double minimum;
	private final double maximum;
	
	public DoubleRangeValidator(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	/**
	 * Inclusive bounds. NaN fails both comparisons, so it is invalid, and so is null.
	 */
	@Override
	public boolean isValid(Double value) {
		// The null check comes first, so unboxing never throws.
		return value != null && value >= minimum && value <= maximum;		
	}

	@Override
	public String getMessage(Double value) {
		if (value == null) {
			return LanguagePack.getTextResource().notANumber();
		}
		
		// Any non-null value reaches this line, including NaN, so it gets the range text rather
		// than not-a-number.
		String message = LanguagePack.getTextResource().valueOutOfRange(minimum, "", maximum);		
		
		return message.trim();
	}
	
	@Override
	public String toString() {
		// Uses the runtime class name, so a subclass prints its own name.
		StringBuilder sb = new StringBuilder(getClass().getSimpleName());
		sb.append('{');
		sb.append("minimum=").append(minimum);
		sb.append(", maximum=").append(maximum);
		sb.append('}');
		return sb.toString();
	}
}
