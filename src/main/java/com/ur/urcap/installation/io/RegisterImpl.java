/*
 * Base for register-backed IO; the register is handed to the shared base, and the text value is
 * empty unless overridden.
 */
package com.ur.urcap.installation.io;

import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.io.Register;

public abstract class RegisterImpl<T> extends IOImpl implements Register {

	public RegisterImpl(com.ur.view.io.Register<T> register, IO.IOType ioType, IO.InterfaceType interfaceType) {
		super(register, ioType, interfaceType);
	}
	
	@Override
	public String getValueStr() {
		return "";
	}
}
