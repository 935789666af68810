// Stands in for the plug-in API: a MoveP configuration
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

public interface MovePMoveNodeConfig extends MoveNodeConfig {
	MovePMotionParameters getMotionParameters();

	FeatureSelection getFeatureSelection();
}
