// Stands in for the host program: the input limits of a wait node
package gui.program.validation;

import com.ur.swing.validation.AutoCorrectionValidator;

public class WaitNodeValidationStrategyProvider {

	public AutoCorrectionValidator getElectricalCurrentValidatorEnglishInMA() {
		return RangeValidators.decimal(Limits.MIN_CURRENT_MA, Limits.MAX_CURRENT_MA);
	}

	public AutoCorrectionValidator getElectricalPotentialValidatorEnglishInV() {
		return RangeValidators.decimal(0, Limits.MAX_VOLTAGE_V);
	}

	public AutoCorrectionValidator getWaitTimeValidatorEnglishInS() {
		return RangeValidators.decimal(Limits.MIN_TIME_S, Limits.MAX_TIME_S);
	}
}
