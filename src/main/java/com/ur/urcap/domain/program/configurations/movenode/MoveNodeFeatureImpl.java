/*
 * Wraps a Feature chosen for a move node as a feature selection and stores it exactly as it was
 * passed in.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeFeature;

public class MoveNodeFeatureImpl implements MoveNodeFeature {
    private final Feature feature;

    public MoveNodeFeatureImpl(Feature feature) {
        this.feature = feature;
    }

    @Override
    public Feature getFeature() {
        return feature;
    }

    @Override
    public FeatureSelection.SelectionType getType() {
        return FeatureSelection.SelectionType.FEATURE;
    }
}
