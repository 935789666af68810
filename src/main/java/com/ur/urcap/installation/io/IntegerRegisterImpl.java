package com.ur.urcap.installation.io;

import com.ur.urcap.api.domain.io.IO;
import com.ur.view.io.Register;

/**
 * A general purpose integer register of the installation.
 */
public class IntegerRegisterImpl extends RegisterImpl<Integer> {

	public IntegerRegisterImpl(Register<Integer> register) {
		super(register, IO.IOType.INTEGER, IO.InterfaceType.GENERAL_PURPOSE);
	}
}
