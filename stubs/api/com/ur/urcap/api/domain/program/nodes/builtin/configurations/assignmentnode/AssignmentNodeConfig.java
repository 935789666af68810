// Stands in for the plug-in API: an assignment configuration
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode;

public interface AssignmentNodeConfig {
	enum ConfigType {
		OPERATOR, EXPRESSION
	}

	ConfigType getConfigType();
}
