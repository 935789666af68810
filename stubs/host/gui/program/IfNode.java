// Stands in for the host program: the if / else-if / else program node
package gui.program;

import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.scripting.ScriptWriter;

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

	/**
	 * An else-if or else continues the block of the if before it; the block ends after the last of them.
	 */
	@Override
	public void generateScript(ScriptWriter writer) {
		if (type == Type.IF) {
			writer.ifCondition(expression.toString());
		} else if (type == Type.ELSE_IF) {
			writer.elseIfCondition(expression.toString());
		} else {
			writer.elseCondition();
		}
		generateChildrenScript(writer);
		Object next = getNextSibling();
		if (!(next instanceof IfNode) || ((IfNode) next).getType() == Type.IF) {
			writer.end();
		}
	}
}
