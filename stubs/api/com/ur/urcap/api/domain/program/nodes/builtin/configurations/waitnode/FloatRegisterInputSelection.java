// Stands in for the plug-in API: what a node sets or waits for
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

public interface FloatRegisterInputSelection {
	enum SelectionType {
		FLOAT_REGISTER_INPUT, NO_FLOAT_REGISTER_INPUT
	}

	SelectionType getType();
}
