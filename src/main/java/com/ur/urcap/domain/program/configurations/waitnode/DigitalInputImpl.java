/*
 * Wraps one IO as a wait-node input selection; getInput returns the IO given to the constructor,
 * and getType always reports DIGITAL_INPUT.
 */
package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.DigitalInput;

public class DigitalInputImpl implements DigitalInput {

	private final IO io;

	public DigitalInputImpl(IO digitalInput) {
		io = digitalInput;
	}

	@Override
	public IO getInput() {
		return io;
	}

	@Override
	public SelectionType getType() {
		return SelectionType.DIGITAL_INPUT;
	}

}
