/*
 * Holds a wait-node configuration built from one Expression, fixed at construction; getConfigType
 * always reports EXPRESSION_INPUT.
 */
package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.ExpressionInputWaitNodeConfig;
import com.ur.urcap.api.domain.value.expression.Expression;

public class ExpressionWaitNodeConfigImpl implements ExpressionInputWaitNodeConfig {

	/**
	 * There is no null check, so a null passed in is returned as null.
	 */
	private final Expression expression;

	public ExpressionWaitNodeConfigImpl(Expression expression) {
		this.expression = expression;
	}

	@Override
	public Expression getExpression() {
		return expression;
	}

	@Override
	public ConfigType getConfigType() {
		return ConfigType.EXPRESSION_INPUT;
	}
}
