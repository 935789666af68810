package com.ur.urcap.domain.value;

import com.ur.swing.validation.AutoCorrectionValidator;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Length;

/**
 * Validates the radius of a blend in one fixed length unit.
 */
public class ValidatedBlend extends ValidatedValue<Blend> {

	private final Length.Unit unit;

	public ValidatedBlend(AutoCorrectionValidator validator, Length.Unit unit) {
		super(validator);
		this.unit = unit;
	}

	@Override
	protected String toValidatorString(Blend blend) {
		return String.valueOf(blend.getRadiusLength().getAs(unit));
	}
}
