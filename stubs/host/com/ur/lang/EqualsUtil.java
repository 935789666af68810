// Stands in for the host program: null-safe equality helpers
package com.ur.lang;

public class EqualsUtil {

	/**
	 * True when both are null or a equals b.
	 */
	public static boolean equals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * True when value equals any of the candidates.
	 */
	public static boolean equalsOneOf(Object value, Object... candidates) {
		for (Object each : candidates) {
			if (equals(value, each)) {
				return true;
			}
		}
		return false;
	}
}
