/*
 * Exposes the pin number of a plain pin-based IO; construction is limited to this package.
 */
package com.ur.urcap.installation.io;

import com.ur.urcap.api.domain.io.IO;
import com.ur.view.io.pin.Pin;

public class PinIO extends IOImpl {

	PinIO(Pin<?> ioPin, IO.IOType type, IO.InterfaceType interfaceType) {
		super(ioPin, type, interfaceType);
	}

	public int getPin() {
		return ioPin.getPin();
	}
	
}
