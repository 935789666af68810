/*
 * Wraps one MoveJ motion parameter object as a move node configuration and reports its kind as
 * MOVE_J. Callers can use getConfigType to branch before treating a config as the MoveJ type.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;

public class MoveJMoveNodeConfigImpl implements MoveJMoveNodeConfig {

	private final MoveJMotionParameters moveJMotionParameters;

	public MoveJMoveNodeConfigImpl(MoveJMotionParameters moveJMotionParameters) {
		this.moveJMotionParameters = moveJMotionParameters;
	}

	@Override
	public MoveJMotionParameters getMotionParameters() {
		return moveJMotionParameters;
	}

	/**
	 * This is a fixed constant that does not depend on the wrapped parameters.
	 */
	@Override
	public MoveNodeConfig.ConfigType getConfigType() {
		return MoveNodeConfig.ConfigType.MOVE_J;
	}
}
