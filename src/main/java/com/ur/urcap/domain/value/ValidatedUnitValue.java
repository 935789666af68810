package com.ur.urcap.domain.value;

import com.ur.swing.validation.AutoCorrectionValidator;

/**
 * A validated value whose validator works in one fixed unit; the value is converted to that unit
 * before it is checked, e.g. 0.5 m/s against a validator in mm/s is checked as 500.
 */
public class ValidatedUnitValue<V, U extends Enum<U>> extends ValidatedValue<V> {

	private final U unit;

	public ValidatedUnitValue(AutoCorrectionValidator validator, U unit) {
		super(validator);
		this.unit = unit;
	}

	/**
	 * The value must be one of the NumberValue implementations, as every value made by the value
	 * factory is.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected String toValidatorString(V value) {
		return String.valueOf(((NumberValue<V, U>) value).getAs(unit));
	}
}
