// Stands in for the host program: the assignment program node
package gui.program;

import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.scripting.ScriptWriter;
import com.ur.view.variables.core.Variable;

public class AssignmentNode extends ProgramNode {

	/**
	 * Where the assigned value comes from: asked from the operator or computed by the expression.
	 */
	public enum ValueSource {
		OPERATOR, EXPRESSION
	}

	private ValueSource valueSource = ValueSource.EXPRESSION;
	private ExpressionBranchNode expression = new ExpressionBranchNode("");
	private Variable variable;

	/**
	 * A node of this kind takes no children.
	 */
	public AssignmentNode() {
		setAllowsChildren(false);
	}

	public ValueSource getValueSource() {
		return valueSource;
	}

	public ExpressionBranchNode getExpression() {
		return expression;
	}

	public void setExpression(ExpressionBranchNode expression) {
		this.expression = expression;
		this.valueSource = ValueSource.EXPRESSION;
	}

	public Variable getVariable() {
		return variable;
	}

	public void setVariable(Variable variable) {
		this.variable = variable;
	}

	/**
	 * Nothing while no variable is chosen.
	 */
	@Override
	public void generateScript(ScriptWriter writer) {
		if (variable != null) {
			writer.assign(variable.getScriptName(), expression.toString());
		}
	}
}
