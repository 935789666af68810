/*
 * Combines MoveL motion parameters with a feature selection into a move node configuration whose
 * kind is always MOVE_L. It only stores and returns what the constructor receives.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;

public class MoveLMoveNodeConfigImpl implements MoveLMoveNodeConfig {

	private final FeatureSelection featureSelection;
	private final MoveLMotionParameters moveLMotionParameters;

	/**
	 * The parameter order is motion parameters first and feature selection second, the reverse of
	 * the field declarations. Swapping the arguments will not compile because the two types
	 * differ.
	 */
	public MoveLMoveNodeConfigImpl(
			MoveLMotionParameters moveLMotionParameters,
			FeatureSelection featureSelection) {
		this.moveLMotionParameters = moveLMotionParameters;
		this.featureSelection = featureSelection;
	}

	@Override
	public MoveLMotionParameters getMotionParameters() {
		return moveLMotionParameters;
	}

	@Override
	public FeatureSelection getFeatureSelection() {
		return featureSelection;
	}

	@Override
	public MoveNodeConfig.ConfigType getConfigType() {
		return MoveNodeConfig.ConfigType.MOVE_L;
	}

}
