// Stands in for the host program: a digital input or output of the control box.
package com.ur.view.io.pin;

/**
 * Its value is 1 (high) or 0 (low).
 */
public class StandardIOPin extends Pin<Byte> {
	public StandardIOPin(String defaultName, int pin, boolean input) {
		super(defaultName, pin, input);
		setValue((byte) 0);
	}
}
