// Stands in for the host program: parsing of primitive values
package com.ur.lang;

public class PrimitiveUtils {

	/**
	 * Parses a '.'-decimal number; throws NumberFormatException or NullPointerException otherwise.
	 */
	public static double parseDouble(String value) {
		return Double.parseDouble(value.trim());
	}
}
