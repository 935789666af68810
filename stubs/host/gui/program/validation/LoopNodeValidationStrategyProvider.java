// Stands in for the host program: the input limits of a loop node
package gui.program.validation;

import com.ur.swing.validation.AutoCorrectionValidator;

public class LoopNodeValidationStrategyProvider {

	/**
	 * Loop counts are whole numbers from 1.
	 */
	public AutoCorrectionValidator getLoopCountValidatorEnglish() {
		return RangeValidators.wholeNumber(1, Integer.MAX_VALUE);
	}
}
