// Stands in for the host program: corrects typed input to the nearest valid value
package com.ur.swing.validation;

public interface AutoCorrectionValidator {

	/**
	 * The nearest valid value to the '.'-decimal text, as text.
	 */
	String getNearestValidValue(String value);
}
