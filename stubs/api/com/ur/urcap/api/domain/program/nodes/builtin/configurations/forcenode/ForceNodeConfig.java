// Stands in for the plug-in API: a force configuration
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode;

public interface ForceNodeConfig {
	enum ConfigType {
		FRAME, POINT, MOTION, SIMPLE
	}

	ConfigType getConfigType();
}
