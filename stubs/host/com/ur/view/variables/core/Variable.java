// Stands in for the host program: a variable of the robot program or installation.
package com.ur.view.variables.core;

import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

/**
 * A named variable with an optional initial value. Equal to another variable of the same class
 * and name.
 */
public class Variable implements NamedEntity {
	private final String name;
	private final InitializeExpression initializeExpression = new InitializeExpression();

	/**
	 * The expression a variable starts with, empty when none is set.
	 */
	public static final class InitializeExpression {
		private ExpressionBranchNode expression;

		public ExpressionBranchNode getExpression() {
			return expression;
		}

		public void setExpression(ExpressionBranchNode expression) {
			this.expression = expression;
		}
	}

	public Variable(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * The name the script uses for this variable.
	 */
	public String getScriptName() {
		return name;
	}

	public InitializeExpression getInitializeExpression() {
		return initializeExpression;
	}

	@Override
	public boolean equals(Object obj) {
		return obj != null && obj.getClass() == getClass() && name.equals(((Variable) obj).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	/**
	 * The name, which is also what a saved variable is read back from.
	 */
	@Override
	public String toString() {
		return name;
	}
}
