package com.ur.urcap.installation.io;

import com.ur.urcap.api.domain.io.FloatRegister;
import com.ur.urcap.api.domain.io.IO;
import com.ur.view.io.Register;

/**
 * A general purpose float register of the installation.
 */
public class FloatRegisterImpl extends RegisterImpl<Float> implements FloatRegister {

	public FloatRegisterImpl(Register<Float> register) {
		super(register, IO.IOType.FLOAT, IO.InterfaceType.GENERAL_PURPOSE);
	}
}
