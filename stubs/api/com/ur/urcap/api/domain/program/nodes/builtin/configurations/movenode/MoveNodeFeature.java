// Stands in for the plug-in API: the feature of a move
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode;

import com.ur.urcap.api.domain.feature.Feature;

public interface MoveNodeFeature extends FeatureSelection {
	Feature getFeature();
}
