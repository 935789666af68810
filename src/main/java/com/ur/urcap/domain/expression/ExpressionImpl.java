package com.ur.urcap.domain.expression;

import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

/**
 * An expression as the program holds it: a branch node of text and the nodes for the variables,
 * features, waypoints and IOs it names.
 */
public class ExpressionImpl implements Expression {
	private final ExpressionBranchNode expressionBranchNode;

	public ExpressionImpl(String expression) {
		this(new ExpressionBranchNode(expression));
	}

	public ExpressionImpl(ExpressionBranchNode expressionBranchNode) {
		this.expressionBranchNode = expressionBranchNode;
	}

	public ExpressionBranchNode getExpressionBranchNode() {
		return expressionBranchNode;
	}

	@Override
	public String toString() {
		return expressionBranchNode.toString();
	}
}
