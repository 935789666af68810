// Stands in for the plug-in API: what a node sets or waits for
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

public interface AnalogInputSelection {
	enum SelectionType {
		ANALOG_INPUT, NO_ANALOG_INPUT
	}

	SelectionType getType();
}
