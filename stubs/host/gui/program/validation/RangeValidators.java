// Stands in for the host program: the range validators behind the node validation strategies
package gui.program.validation;

import com.ur.swing.validation.AutoCorrectionValidator;

/**
 * Validators of '.'-decimal text: the nearest valid value is the number clamped to the range;
 * text that is not a number is returned unchanged (it has no nearest valid value).
 */
final class RangeValidators {

	private RangeValidators() {
	}

	static AutoCorrectionValidator decimal(final double minimum, final double maximum) {
		return new AutoCorrectionValidator() {
			public String getNearestValidValue(String value) {
				try {
					return String.valueOf(Math.min(maximum, Math.max(minimum, Double.parseDouble(value))));
				} catch (NumberFormatException e) {
					return value;
				}
			}
		};
	}

	static AutoCorrectionValidator wholeNumber(final long minimum, final long maximum) {
		return new AutoCorrectionValidator() {
			public String getNearestValidValue(String value) {
				try {
					return String.valueOf(Math.min(maximum, Math.max(minimum, Math.round(Double.parseDouble(value)))));
				} catch (NumberFormatException e) {
					return value;
				}
			}
		};
	}
}
