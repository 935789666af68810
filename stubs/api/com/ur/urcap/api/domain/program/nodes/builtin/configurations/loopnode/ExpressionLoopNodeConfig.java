// Stands in for the plug-in API: a loop while an expression holds
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode;

import com.ur.urcap.api.domain.value.expression.Expression;

public interface ExpressionLoopNodeConfig extends LoopNodeConfig {
	Expression getExpression();

	boolean isEvaluateContinously();
}
