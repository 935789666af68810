// Stands in for the plug-in API: what a node sets or waits for
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

public interface ExpressionOutputSelection {
	enum SelectionType {
		OUTPUT, NO_OUTPUT, UNRESOLVED_OUTPUT
	}

	SelectionType getType();
}
