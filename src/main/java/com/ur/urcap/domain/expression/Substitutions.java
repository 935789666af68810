package com.ur.urcap.domain.expression;

import com.ur.view.domain.program.expression.ExpressionBranchNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The substitutions found in one expression.
 */
class Substitutions {
	private final List<Substitution> substitutions = new ArrayList<Substitution>();

	void add(Substitution substitution) {
		substitutions.add(substitution);
	}

	/**
	 * Each span is given in offsets of the branch node's own text, so the order does not matter.
	 */
	void performSubstitutions(ExpressionBranchNode expressionNode) {
		for (Substitution substitution : substitutions) {
			expressionNode.replace(substitution.getStart(), substitution.getEnd(), substitution.getNode());
		}
	}
}
