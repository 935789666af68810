/*
 * Presents a pin as a custom-interface IO: the constructor wraps the pin in a PinIO tagged CUSTOM,
 * and type, name, direction, text, hash and equality all delegate to that wrapper.
 */
package com.ur.urcap.installation.io;

import com.ur.lang.EqualsUtil;
import com.ur.urcap.api.domain.io.IO;
import com.ur.view.io.pin.Pin;

public class CustomIOImpl extends CustomPropertiesImpl implements CustomIO {

	private final IOImpl io;

	public CustomIOImpl(final Pin<?> io, final IO.IOType ioType) {
		this.io = new PinIO(io, ioType, IO.InterfaceType.CUSTOM);
	}

	@Override
	public IO.IOType getType() {
		return io.getType();
	}
	
	public IO.InterfaceType getInterfaceType(){
		return io.getInterfaceType();
	}

	@Override
	public boolean isInput() {
		return io.isInput();
	}

	@Override
	public String getName() {
		return io.getName();
	}

	@Override
	public String toString() {
		return io.toString();
	}

	public Pin<?> getPin() {
		return io.ioPin;
	}

	@Override
	public int hashCode() {
		return io.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// Equality is decided by the wrapped IO alone, so anything inherited from the parent class
		// is not compared.
		if (obj == null || !(obj instanceof CustomIOImpl)) {
			return false;
		}

		final CustomIOImpl customIO = (CustomIOImpl) obj;

		return EqualsUtil.equals(io, customIO.io);
	}

	public String getDefaultName() {
		return getPin().getDefaultName();
	}
	
	public String getValueStr(){

		Object value =  getPin().getValue();
		// A pin without a value yields an empty string rather than the text "null".
		if(value == null) {
			return "";
		} else {
			return value.toString();
		}
	}

}
