package com.ur.urcap.installation.io;

import com.ur.urcap.api.domain.io.IO;
import com.ur.view.io.pin.Pin;

/**
 * An IO of the installation, backed by one of the host's pins. Two IOs are equal when they wrap
 * equal pins.
 */
public abstract class IOImpl implements IO {

	protected final Pin<?> ioPin;
	protected final IO.IOType ioType;
	private final IO.InterfaceType interfaceType;

	public IOImpl(Pin<?> ioPin, IO.IOType ioType, IO.InterfaceType interfaceType) {
		this.ioPin = ioPin;
		this.ioType = ioType;
		this.interfaceType = interfaceType;
	}

	public Pin<?> getIOPin() {
		return ioPin;
	}

	@Override
	public IO.IOType getType() {
		return ioType;
	}

	public IO.InterfaceType getInterfaceType() {
		return interfaceType;
	}

	@Override
	public boolean isInput() {
		return ioPin.isInput();
	}

	/**
	 * The pin's current name, which the user may have changed from its default.
	 */
	@Override
	public String getName() {
		return ioPin.getName();
	}

	public String getDefaultName() {
		return ioPin.getDefaultName();
	}

	/**
	 * The pin's current value as text, or an empty string when the pin has no value yet.
	 */
	public String getValueStr() {
		Object value = ioPin.getValue();
		return value == null ? "" : value.toString();
	}

	@Override
	public String toString() {
		return getName();
	}

	@Override
	public int hashCode() {
		return ioPin.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		return ioPin.equals(((IOImpl) obj).ioPin);
	}
}
