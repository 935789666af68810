package com.ur.urcap.domain.value;

/**
 * A measured value of type V that can be read in any unit U of its kind.
 */
public interface NumberValue<V, U extends Enum<U>> {

	/**
	 * The value in the SI unit of its kind.
	 */
	double doubleValue();

	double getAs(U unit);
}
