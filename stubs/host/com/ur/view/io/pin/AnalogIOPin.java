// Stands in for the host program: an analog input or output.
package com.ur.view.io.pin;

/**
 * Measures or drives a current (range 0, in A) or a voltage (range 1, in V).
 */
public class AnalogIOPin extends Pin<Double> {
	public static final int CURRENT = 0;
	public static final int VOLTAGE = 1;

	private final int range;

	public AnalogIOPin(String defaultName, int pin, boolean input, int range) {
		super(defaultName, pin, input);
		this.range = range;
		setValue(0.0);
	}

	/**
	 * 0 for current, 1 for voltage.
	 */
	public int getAnalogInputRange() {
		return range;
	}

	/**
	 * 0 for current, 1 for voltage.
	 */
	public int getAnalogOutputDomain() {
		return range;
	}
}
