/*
 * Immutable set-node configuration that pairs an expression output selection with the expression
 * to apply to it. Only the config type tag marks it as the expression variant.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutputSetNodeConfig;
import com.ur.urcap.api.domain.value.expression.Expression;

public class OutputExpressionSetNodeConfigImpl implements ExpressionOutputSetNodeConfig {

	private final ExpressionOutputSelection outputSelection;
	private final Expression expression;

	public OutputExpressionSetNodeConfigImpl(ExpressionOutputSelection outputSelection, Expression expression) {
		this.outputSelection = outputSelection;
		this.expression = expression;
	}

	@Override
	public ExpressionOutputSelection getOutputSelection() {
		return outputSelection;
	}


	@Override
	public Expression getExpression() {
		return expression;
	}

	/**
	 * Code that switches on the config type can rely on this tag to treat the object as an
	 * expression output configuration.
	 */
	@Override
	public ConfigType getConfigType() {
		return ConfigType.EXPRESSION_OUTPUT;
	}
}
