// Stands in for the plug-in API: what a node sets or waits for
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

public interface AnalogOutputSelection {
	enum SelectionType {
		ANALOG_OUTPUT, NO_ANALOG_OUTPUT
	}

	SelectionType getType();
}
