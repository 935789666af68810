// Stands in for the plug-in API: what a node sets or waits for
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

public interface FloatRegisterOutputSelection {
	enum SelectionType {
		FLOAT_REGISTER_OUTPUT
	}

	SelectionType getType();
}
