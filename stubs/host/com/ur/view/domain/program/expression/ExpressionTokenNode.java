// Stands in for the host program: a fixed word of an expression (operator, function name, literal).
package com.ur.view.domain.program.expression;

/**
 * Shows its token as given.
 */
public class ExpressionTokenNode extends ExpressionNode {
	private final String token;

	public ExpressionTokenNode(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		return token;
	}
}
