// Stands in for the plug-in API: what a node sets or waits for
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

public interface DigitalInputSelection {
	enum SelectionType {
		DIGITAL_INPUT, NO_DIGITAL_INPUT, UNRESOLVED_DIGITAL_INPUT
	}

	SelectionType getType();
}
