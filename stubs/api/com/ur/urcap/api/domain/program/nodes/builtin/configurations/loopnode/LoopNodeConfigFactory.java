// Stands in for the plug-in API: makes loop configurations
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode;

import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.expression.Expression;

public interface LoopNodeConfigFactory {
	AlwaysLoopNodeConfig createAlwaysConfig();

	CounterLoopNodeConfig createCounterConfig(int count, ErrorHandler<Integer> errorHandler);

	ExpressionLoopNodeConfig createExpressionConfig(Expression expression, boolean evaluateContinously);
}
