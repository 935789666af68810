// Stands in for the host program: the input limits of a force node
package gui.program.validation;

import com.ur.swing.validation.AutoCorrectionValidator;

public class ForceNodeValidationStrategyProvider {

	private static final double MAX_FORCE_N = 150;
	private static final double MAX_TORQUE_NM = 15;
	private static final double MAX_LIMIT_SPEED_MM_S = 1000;
	private static final double MAX_LIMIT_MM = 1000;
	private static final double MAX_ROTATION_SPEED_DEG_S = 360;
	private static final double MAX_ROTATION_DEG = 360;

	public AutoCorrectionValidator getForceValidatorEnglishInN() {
		return RangeValidators.decimal(-MAX_FORCE_N, MAX_FORCE_N);
	}

	public AutoCorrectionValidator getTorqueValidatorEnglishInNm() {
		return RangeValidators.decimal(-MAX_TORQUE_NM, MAX_TORQUE_NM);
	}

	public AutoCorrectionValidator getLimitSpeedValidatorEnglishInMmS() {
		return RangeValidators.decimal(0, MAX_LIMIT_SPEED_MM_S);
	}

	public AutoCorrectionValidator getLimitValidatorEnglishInMm() {
		return RangeValidators.decimal(0, MAX_LIMIT_MM);
	}

	public AutoCorrectionValidator getRotationSpeedValidatorEnglishInDegS() {
		return RangeValidators.decimal(0, MAX_ROTATION_SPEED_DEG_S);
	}

	public AutoCorrectionValidator getRotationValidatorEnglishInDeg() {
		return RangeValidators.decimal(0, MAX_ROTATION_DEG);
	}
}
