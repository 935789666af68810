// Stands in for the host program: the loop program node
package gui.program;

import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.scripting.ScriptWriter;
import com.ur.view.variables.core.ProgramVariable;
import com.ur.view.variables.core.Variable;

public class LoopNode extends ProgramNode {

	public enum Type {
		FOREVER, COUNTING, WHILE
	}

	private Type type = Type.FOREVER;
	private int count = 1;
	private ExpressionBranchNode expression = new ExpressionBranchNode("");
	private boolean checkConditionInSeperateThread;
	private Variable variable;

	public Type getType() {
		return type;
	}

	public void setTypeAndCheckCondition(Type type) {
		this.type = type;
	}

	public int getCount() {
		return count;
	}

	public void setCountAndType(int count) {
		this.count = count;
		this.type = Type.COUNTING;
	}

	public ExpressionBranchNode getExpression() {
		return expression;
	}

	public void setExpressionAndType(ExpressionBranchNode expression) {
		this.expression = expression;
		this.type = Type.WHILE;
	}

	public boolean isCheckConditionInSeperateThread() {
		return checkConditionInSeperateThread;
	}

	public void setCheckConditionInSeperateThread(boolean checkConditionInSeperateThread) {
		this.checkConditionInSeperateThread = checkConditionInSeperateThread;
	}

	/**
	 * The loop counter variable.
	 */
	public ProgramVariable getVariable() {
		return (ProgramVariable) variable;
	}

	public void setVariable(Variable variable) {
		this.variable = variable;
	}

	@Override
	public void generateScript(ScriptWriter writer) {
		if (type == Type.COUNTING) {
			String counter = variable != null ? variable.getScriptName() : "loop_counter";
			writer.assign(counter, "0");
			writer.whileCondition(counter + " < " + count);
			generateChildrenScript(writer);
			writer.assign(counter, counter + " + 1");
		} else if (type == Type.WHILE) {
			writer.whileCondition(expression.toString());
			generateChildrenScript(writer);
		} else {
			writer.whileTrue();
			generateChildrenScript(writer);
		}
		writer.end();
	}
}
