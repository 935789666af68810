// Stands in for the host program: the input limits of a set node
package gui.program.validation;

import com.ur.swing.validation.AutoCorrectionValidator;

public class SetNodeValidationStrategyProvider {

	public AutoCorrectionValidator getElectricalCurrentValidatorEnglishInMA() {
		return RangeValidators.decimal(Limits.MIN_CURRENT_MA, Limits.MAX_CURRENT_MA);
	}

	public AutoCorrectionValidator getElectricalPotentialValidatorEnglishInV() {
		return RangeValidators.decimal(0, Limits.MAX_VOLTAGE_V);
	}
}
