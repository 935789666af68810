// Stands in for the plug-in API: sets a digital output
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

public interface DigitalOutputSetNodeConfig extends SetNodeConfig {
	DigitalOutputSelection getOutputSelection();

	boolean getValueToSet();
}
