/*
 * Wraps one FloatRegister as a wait-node input selection; getInput returns the register passed to
 * the constructor, and getType always reports the float-register kind.
 */
package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.io.FloatRegister;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.FloatRegisterInput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.FloatRegisterInputSelection;

public class FloatRegisterInputImpl implements FloatRegisterInput {

	private final FloatRegister floatRegister;

	public FloatRegisterInputImpl(FloatRegister floatRegister) {
		this.floatRegister = floatRegister;
	}

	@Override
	public FloatRegister getInput() {
		return floatRegister;
	}

	@Override
	public FloatRegisterInputSelection.SelectionType getType() {
		return FloatRegisterInputSelection.SelectionType.FLOAT_REGISTER_INPUT;
	}

}
