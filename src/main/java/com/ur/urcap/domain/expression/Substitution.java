package com.ur.urcap.domain.expression;

import com.ur.view.domain.program.expression.ExpressionNode;

/**
 * A node that takes the place of the text from start to the exclusive end.
 */
class Substitution {
	private final ExpressionNode node;
	private final int start;
	private final int end;

	Substitution(ExpressionNode node, int start, int end) {
		this.node = node;
		this.start = start;
		this.end = end;
	}

	ExpressionNode getNode() {
		return node;
	}

	int getStart() {
		return start;
	}

	int getEnd() {
		return end;
	}
}
