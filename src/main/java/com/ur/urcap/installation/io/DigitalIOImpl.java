/*
 * Reads and writes a digital pin through the controller: the constructor rejects non-digital
 * types, setValue picks a sender call by the pin's class, and getValue reads the pin's value as a
 * Byte.
 */
package com.ur.urcap.installation.io;

import com.ur.polyscope.controllerinterface.ControllerSocket;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.IO;
import com.ur.util.logging.Log;
import com.ur.view.hmc.ControllerSocketSender;
import com.ur.view.io.pin.ConfigurableIOPin;
import com.ur.view.io.pin.Pin;
import com.ur.view.io.pin.StandardIOPin;
import com.ur.view.io.pin.ToolIOPin;

public final class DigitalIOImpl extends PinIO implements DigitalIO {

	DigitalIOImpl(final Pin<?> io, final IO.IOType type, final IO.InterfaceType ifType) {
		super(io, type, ifType);
		if(type != IO.IOType.DIGITAL){
			throw new IllegalStateException("Expected a Digital IO type");
		}
	}

	@Override
	public boolean setValue(final boolean high) {
		// Returns true only when a send call completes; an input pin, a disconnected controller,
		// an assigned configurable pin, an unhandled pin class or a thrown exception each log and
		// return false.
		if (ioPin.isInput()) {
			Log.error("Can only set value on Digital output IO");
			return false;
		} else {
			if (ControllerSocket.isConnected()) {

				try {
					if (ioPin instanceof StandardIOPin) {
						ControllerSocketSender.sendSetDigitalOut(ioPin.getPin(), high);
					}
					else if (ioPin instanceof ConfigurableIOPin) {
						ConfigurableIOPin configurablePin = (ConfigurableIOPin) ioPin;
						// A configurable pin may be driven only while no safety function is
						// assigned to it.
						if (configurablePin.isUnassigned())
							ControllerSocketSender.sendSetConfigurableOut(ioPin.getPin(), high);
						else {
							Log.error("Cannot set output on configurable pin " + ioPin.toString() + " since it has a safety function assigned to it");
							return false;
						}
					}
					else if (ioPin instanceof ToolIOPin) {
						ControllerSocketSender.sendSetToolOut(ioPin.getPin(), high);
					}
					else {
						Log.error("Cannot set output. Unhandled output pin: " + ioPin.toString());
						return false;
					}
				} catch (final Exception e) {
					Log.error("Failed to send value change to controller");
					return false;
				}
			} else {
				Log.info("Controller is not connected");
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean getValue() {
		final Byte value = (Byte) ioPin.getValue();

		// Only the byte value 1 reads as high; 0 or any other value reads as low.
		if (value == 1) {
			return true;
		}

		return false;
	}
}
