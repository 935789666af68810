/*
 * Checks that an Integer lies within an inclusive minimum–maximum range and supplies the localized
 * message for a failing value, reporting a null value as not a number rather than as out of range.
 */
package com.ur.urcap.domain.validation;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import gui.tools.LanguagePack;

public class IntegerRangeValidator implements InputValidator<Integer> {

	private final int minimum;
	private final int maximum;

	/**
	 * Package-private, so only code in this package, such as ValidatorFactoryImpl, can construct
	 * it; the boxed arguments are unboxed into the int fields here.
	 */
	IntegerRangeValidator(Integer min, Integer max) {
		this.minimum = min;
		this.maximum = max;
	}

	@Override
	public boolean isValid(Integer value){
		// Both bounds are inclusive: with range 1 to 10, values 1 and 10 pass while 0 and 11 fail.
		return value != null && (value >= minimum) && (value <= maximum);
	}

    @Override
    public String getMessage(Integer value) {
        if(value == null){
            return LanguagePack.getTextResource().notANumber();
        }
        String message = LanguagePack.getTextResource().wholeNumberOutOfRange(minimum, "", maximum);
        return message.trim();
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder(getClass().getSimpleName());
        result.append("{");
        result.append("minimum=").append(minimum);
        result.append(", maximum=").append(maximum);
        result.append('}');
        return result.toString();
    }

}
