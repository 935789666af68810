// Stands in for the host program: the if / else-if / else program node
package gui.program;

import com.ur.view.domain.program.expression.ExpressionBranchNode;

public class IfNode extends ProgramNode {

	public enum Type {
		IF, ELSE_IF, ELSE
	}

	private final Type type;
	private ExpressionBranchNode expression = new ExpressionBranchNode("");

	public IfNode(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public ExpressionBranchNode getExpression() {
		return expression;
	}

	public void setExpression(ExpressionBranchNode expression) {
		this.expression = expression;
	}

	/**
	 * Sets the expression without recording an undo step.
	 */
	public void setExpressionNoUndo(ExpressionBranchNode expression) {
		this.expression = expression;
	}
}
