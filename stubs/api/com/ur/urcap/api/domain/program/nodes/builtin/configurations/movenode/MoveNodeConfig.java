// Stands in for the plug-in API: a move configuration
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface MoveNodeConfig {
	enum ConfigType {
		MOVE_J, MOVE_L, MOVE_P
	}

	ConfigType getConfigType();
}
