// Stands in for the plug-in API: the feature choice of a move
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface FeatureSelection {
	enum SelectionType {
		FEATURE, UNRESOLVED_FEATURE
	}

	SelectionType getType();
}
