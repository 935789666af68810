/*
 * Validates text by parsing it as a decimal integer and passing the number to a wrapped Integer
 * validator, so integer rules apply to string input. Text that cannot be parsed fails validation
 * and gets the not-a-number message.
 */
package com.ur.urcap.domain.validation;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import gui.tools.LanguagePack;

public class IntegerValidatorAdapter implements InputValidator<String> {

	private final InputValidator<Integer> integerValidator;

	public IntegerValidatorAdapter(InputValidator<Integer> integerValidator) {
		this.integerValidator = integerValidator;
	}

	@Override
	public boolean isValid(String text) {
        Integer i;
        try {
            // Integer.valueOf throws NumberFormatException for null or non-numeric text such as
            // "12a", and the catch turns that into false.
            i = valueOf(text);
        } catch (Exception e) {
            return false;
        }
        return integerValidator.isValid(i);
	}

    public static Integer valueOf(String text) {
        return Integer.valueOf(text);  /* ucd-ignore-internal-api */
    }

    @Override
    public String getMessage(String text) {
        Integer i;
        try {
            i = valueOf(text);
        } catch (Exception e) {
            return LanguagePack.getTextResource().notANumber();
        }
        return integerValidator.getMessage(i);
    }

    @Override
    public String toString() {
        return integerValidator.toString();
    }
}
