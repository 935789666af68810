// Stands in for the host program: string helpers
package com.ur.lang;

public class StringUtils {

	public static boolean isNullOrEmpty(String value) {
		return value == null || value.length() == 0;
	}

	public static boolean isNullOrOnlyWhitespace(String value) {
		return value == null || value.trim().length() == 0;
	}

	/**
	 * The value without surrounding white space; "" for null.
	 */
	public static String trim(String value) {
		return value == null ? "" : value.trim();
	}

	/**
	 * E.g. "true" gives "True".
	 */
	public static String firstCharacterToUpper(String value) {
		if (isNullOrEmpty(value)) {
			return value;
		}
		return Character.toUpperCase(value.charAt(0)) + value.substring(1);
	}
}
