// Stands in for the plug-in API: a MoveJ configuration
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface MoveJMoveNodeConfig extends MoveNodeConfig {
	MoveJMotionParameters getMotionParameters();
}
