/*
 * Pairs MoveP motion parameters with a feature selection, and the config getters return both
 * unchanged. The config type is fixed to MOVE_P, so code reading a general move node config can
 * recognise it and use these MoveP-typed parameters.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig;

public class MovePMoveNodeConfigImpl implements MovePMoveNodeConfig {

    private final MovePMotionParameters movePMotionParameters;
    private final FeatureSelection featureSelection;

    public MovePMoveNodeConfigImpl(MovePMotionParameters movePMotionParameters, FeatureSelection featureSelection) {
        this.movePMotionParameters = movePMotionParameters;
        this.featureSelection = featureSelection;
    }

    @Override
    public MovePMotionParameters getMotionParameters() {
        return movePMotionParameters;
    }

    @Override
    public FeatureSelection getFeatureSelection() {
        return featureSelection;
    }

    @Override
    public ConfigType getConfigType() {
        return ConfigType.MOVE_P;
    }
}
