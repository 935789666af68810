// Stands in for the host program: a program's reference to an IO pin
package gui.program.services;

import com.ur.view.io.pin.Pin;

public class PinReference {

	private final Pin<?> pin;

	public PinReference(Pin<?> pin) {
		this.pin = pin;
	}

	/**
	 * The pin, null when it cannot be resolved.
	 */
	public Pin<?> dereference() {
		return pin;
	}
}
