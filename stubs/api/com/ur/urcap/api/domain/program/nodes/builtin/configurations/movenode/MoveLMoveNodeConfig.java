// Stands in for the plug-in API: a MoveL configuration
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface MoveLMoveNodeConfig extends MoveNodeConfig {
	MoveLMotionParameters getMotionParameters();

	FeatureSelection getFeatureSelection();
}
