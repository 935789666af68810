// Stands in for the plug-in API: a loop configuration
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode;

public interface LoopNodeConfig {
	enum ConfigType {
		ALWAYS, COUNTER, EXPRESSION
	}

	ConfigType getConfigType();
}
