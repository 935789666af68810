// Stands in for the host program: a variable used in an expression.
package com.ur.view.domain.program.expression;

import com.ur.view.variables.core.Variable;

/**
 * Shows the variable's name.
 */
public class ExpressionVariableNode extends ExpressionNode {
	private final Variable variable;

	public ExpressionVariableNode(Variable variable) {
		this.variable = variable;
	}

	@Override
	public String toString() {
		return variable.getName();
	}
}
