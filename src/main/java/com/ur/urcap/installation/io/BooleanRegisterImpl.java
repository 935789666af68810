/*
 * Adapts a view register holding booleans to the URCap boolean register API by handing it to the
 * generic register base with a fixed digital type and general purpose interface.
 */
package com.ur.urcap.installation.io;

import com.ur.urcap.api.domain.io.BooleanRegister;
import com.ur.urcap.api.domain.io.IO;
import com.ur.view.io.Register;

/**
 * A general purpose boolean register of the installation.
 */
public class BooleanRegisterImpl extends RegisterImpl<Boolean> implements BooleanRegister {

	public BooleanRegisterImpl(Register<Boolean> register) {
		super(register, IO.IOType.DIGITAL, IO.InterfaceType.GENERAL_PURPOSE);
	}
}
