// Stands in for the host program: the input limits of a waypoint node
package gui.program.validation;

import com.ur.swing.validation.AutoCorrectionValidator;

public class WaypointNodeValidationStrategyProvider {

	public AutoCorrectionValidator getTimeValidatorEnglishInS() {
		return RangeValidators.decimal(Limits.MIN_TIME_S, Limits.MAX_TIME_S);
	}

	public AutoCorrectionValidator getJointSpeedLimitValidatorEnglishDegS() {
		return RangeValidators.decimal(Limits.MIN_SPEED, Limits.MAX_JOINT_SPEED_DEG_S);
	}

	public AutoCorrectionValidator getJointAccelerationLimitValidator() {
		return RangeValidators.decimal(Limits.MIN_SPEED, Limits.MAX_JOINT_ACCELERATION_DEG_S2);
	}

	public AutoCorrectionValidator getCartesianJointSpeedLimitValidatorEnglishMeterS() {
		return RangeValidators.decimal(Limits.MIN_SPEED, Limits.MAX_TOOL_SPEED_M_S);
	}

	public AutoCorrectionValidator getCartesianJointAccelerationLimitValidatorEnglishInMeterS2() {
		return RangeValidators.decimal(Limits.MIN_SPEED, Limits.MAX_TOOL_ACCELERATION_M_S2);
	}

	public AutoCorrectionValidator getBlendRadiusValidatorEnglishInM() {
		return RangeValidators.decimal(0, Limits.MAX_BLEND_RADIUS_M);
	}
}
