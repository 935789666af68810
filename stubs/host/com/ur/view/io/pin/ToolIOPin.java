// Stands in for the host program: a digital input or output on the tool flange.
package com.ur.view.io.pin;

/**
 * Its value is 1 (high) or 0 (low).
 */
public class ToolIOPin extends Pin<Byte> {
	public ToolIOPin(String defaultName, int pin, boolean input) {
		super(defaultName, pin, input);
		setValue((byte) 0);
	}
}
