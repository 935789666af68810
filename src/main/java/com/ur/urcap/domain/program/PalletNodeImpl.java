package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import gui.program.PalletNode;

/**
 * A pallet node offers no settings through the API; the wrapper only makes and visits the real node.
 */
public class PalletNodeImpl extends ProgramNodeImpl<PalletNode> implements com.ur.urcap.api.domain.program.nodes.builtin.PalletNode {

	@Override
	public PalletNode createRealNode(RealNodeFactory realNodeFactory) {
		setRealProgramNode(realNodeFactory.create(this));
		return getRealProgramNode();
	}

	@Override
	void doVisit(int index, int depth, ProgramNodeVisitor visitor) {
		visitor.visit(this, index, depth);
	}
}
