// Stands in for the host program: a configurable digital input or output of the control box.
package com.ur.view.io.pin;

/**
 * Its value is 1 (high) or 0 (low). An output with a safety function assigned cannot be set.
 */
public class ConfigurableIOPin extends Pin<Byte> {
	private final boolean unassigned;

	public ConfigurableIOPin(String defaultName, int pin, boolean input, boolean unassigned) {
		super(defaultName, pin, input);
		this.unassigned = unassigned;
		setValue((byte) 0);
	}

	/**
	 * True when no safety function is assigned to the pin.
	 */
	public boolean isUnassigned() {
		return unassigned;
	}
}
