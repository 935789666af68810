/*
 * Enforces inclusive minimum and maximum character counts on a string and gives a localized
 * message naming whichever limit is violated.
 */
package com.ur.urcap.domain.validation;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import gui.tools.LanguagePack;

public class StringLengthValidator implements InputValidator<String> {

	private final int minLength;
	private final int maxLength;

	public StringLengthValidator(int minLength, int maxLength) {
		// Equal limits are accepted, which allows an exact required length.
		if (minLength > maxLength) {
			throw new IllegalArgumentException("minLength > maxLength");
		} 

		this.minLength = minLength;
		this.maxLength = maxLength;
	}

	@Override
	public boolean isValid(String value) {
		// length() measures null as 0, so null passes only when minLength is 0 or below.
		int length = length(value);
		return length >= minLength && length <= maxLength;
	}

    @Override
    public String getMessage(String value) {
        // With limits 2 to 5, "a" yields the minimum-length message for 2 and "abcdef" yields the
        // maximum-length message for 5. A value within range yields an empty string.
        int length = length(value);
        if (length < minLength) {
            return LanguagePack.getTextResource().minimumTextLength(minLength);
        } else if (length > maxLength) {
            return LanguagePack.getTextResource().maximumTextLength(maxLength);
        }
        return "";
    }

    private int length(String value) {
        if (value == null) {
            return 0;
        }
        return value.length();
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder(getClass().getSimpleName());
        result.append("{");
        result.append("minLength=").append(minLength);
        result.append(", maxLength=").append(maxLength);
        result.append('}');
        return result.toString();
    }

}
