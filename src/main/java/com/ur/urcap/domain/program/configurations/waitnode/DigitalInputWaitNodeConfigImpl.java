/*
 * Holds a wait-node configuration made of a digital input selection and a boolean value to wait
 * for. Both are fixed at construction and returned by the getters as given.
 */
package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.DigitalInputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.DigitalInputWaitNodeConfig;

public class DigitalInputWaitNodeConfigImpl implements DigitalInputWaitNodeConfig {
	
	private final DigitalInputSelection digitalInputSelection;
	/**
	 * This is a primitive, so unlike the selection it can never be null.
	 */
	private final boolean valueToWaitFor;

	public DigitalInputWaitNodeConfigImpl(DigitalInputSelection digitalInputSelection, boolean valueToWaitFor) {
		this.digitalInputSelection = digitalInputSelection;
		this.valueToWaitFor = valueToWaitFor;
	}

	@Override
	public DigitalInputSelection getInputSelection() {
		return digitalInputSelection;
	}
	
	@Override
	public boolean getValueToWaitFor() {
		return valueToWaitFor;
	}

	@Override
	public ConfigType getConfigType() {
		// The type is constant, whatever input or value was stored.
		return ConfigType.DIGITAL_INPUT;
	}

}
