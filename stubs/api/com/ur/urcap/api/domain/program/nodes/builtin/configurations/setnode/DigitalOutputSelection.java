// Stands in for the plug-in API: what a node sets or waits for
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

public interface DigitalOutputSelection {
	enum SelectionType {
		DIGITAL_OUTPUT, NO_DIGITAL_OUTPUT, UNRESOLVED_DIGITAL_OUTPUT
	}

	SelectionType getType();
}
