/*
 * Digital output selection that holds only a pin reference. It reports the unresolved digital
 * output type, which lets code checking selection types tell it from other digital output
 * selections.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSelection;

import gui.program.services.PinReference;

public class UnresolvedDigitalOutputImpl implements DigitalOutputSelection {

	private final PinReference pinReference;

	public UnresolvedDigitalOutputImpl(PinReference pinReference) {
		this.pinReference = pinReference;
	}

	public PinReference getPinReference() {
		return pinReference;
	}

	@Override
	public SelectionType getType() {
		return SelectionType.UNRESOLVED_DIGITAL_OUTPUT;
	}
	
}
