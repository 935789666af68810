// Stands in for the host program: the set (output) program node
package gui.program;

import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.io.pin.AnalogIOPin;
import com.ur.view.io.pin.Pin;
import com.ur.view.scripting.ScriptWriter;

import gui.program.services.PinReference;

public class SetNode extends ProgramNode {

	public enum Type {
		UNDEFINED, NO_ACTION, DIGITAL_OUTPUT_ACTION, ANALOG_OUTPUT_ACTION, EXPRESSION_OUTPUT_ACTION, INCREMENT_VARIABLE
	}

	private Type type = Type.UNDEFINED;
	private PinReference digitalPinReference;
	private int digitalValue;
	private Pin<?> analogOutput;
	private double analogValue;
	private ExpressionBranchNode expression = new ExpressionBranchNode("");
	private PinReference digitalExpressionPinReference;

	/**
	 * A node of this kind takes no children.
	 */
	public SetNode() {
		setAllowsChildren(false);
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	/**
	 * Sets the type and clears every output setting.
	 */
	public void setTypeAndResetOthers(Type type) {
		this.type = type;
		digitalPinReference = null;
		digitalValue = 0;
		analogOutput = null;
		analogValue = 0;
		expression = new ExpressionBranchNode("");
		digitalExpressionPinReference = null;
	}

	/**
	 * The pin of the digital output reference, null when there is none or it cannot be resolved.
	 */
	public Pin<?> getDigitalOutput() {
		return digitalPinReference != null ? digitalPinReference.dereference() : null;
	}

	public void setDigitalOutput(Pin<?> pin) {
		digitalPinReference = pin != null ? new PinReference(pin) : null;
	}

	public PinReference getDigitalPinReference() {
		return digitalPinReference;
	}

	public void setDigitalPinReference(PinReference reference) {
		this.digitalPinReference = reference;
	}

	public int getDigitalValue() {
		return digitalValue;
	}

	public void setDigitalValueAndType(int value) {
		this.digitalValue = value;
		this.type = Type.DIGITAL_OUTPUT_ACTION;
	}

	public Pin<?> getAnalogOutput() {
		return analogOutput;
	}

	public void setAnalogOutput(Pin<?> pin) {
		this.analogOutput = pin;
	}

	/**
	 * 0 = current (mA), 1 = voltage (V), as the analog output pin is configured.
	 */
	public int getAnalogOutputDomain() {
		return analogOutput instanceof AnalogIOPin ? ((AnalogIOPin) analogOutput).getAnalogOutputDomain() : AnalogIOPin.VOLTAGE;
	}

	public double getAnalogValue() {
		return analogValue;
	}

	public void setAnalogValue(double value) {
		this.analogValue = value;
	}

	public void setAnalogValueAndType(double value) {
		this.analogValue = value;
		this.type = Type.ANALOG_OUTPUT_ACTION;
	}

	public ExpressionBranchNode getExpression() {
		return expression;
	}

	public void setExpressionAndType(ExpressionBranchNode expression) {
		this.expression = expression;
		this.type = Type.EXPRESSION_OUTPUT_ACTION;
	}

	/**
	 * The pin the expression is written to, null when there is none or it cannot be resolved.
	 */
	public Pin<?> getDigitalExpressionOutput() {
		return digitalExpressionPinReference != null ? digitalExpressionPinReference.dereference() : null;
	}

	public void setDigitalExpressionOutput(Pin<?> pin) {
		digitalExpressionPinReference = pin != null ? new PinReference(pin) : null;
	}

	public PinReference getDigitalExpressionPinReference() {
		return digitalExpressionPinReference;
	}

	public void setDigitalExpressionPinReference(PinReference reference) {
		this.digitalExpressionPinReference = reference;
	}

	@Override
	public void generateScript(ScriptWriter writer) {
		if (type == Type.DIGITAL_OUTPUT_ACTION && getDigitalOutput() != null) {
			writer.appendLine("set_digital_out(" + getDigitalOutput().getPin() + ", " + (digitalValue == 1 ? "True" : "False") + ")");
		} else if (type == Type.ANALOG_OUTPUT_ACTION && analogOutput != null) {
			writer.appendLine("set_analog_out(" + analogOutput.getPin() + ", " + analogValue + ")");
		} else if (type == Type.EXPRESSION_OUTPUT_ACTION && getDigitalExpressionOutput() != null) {
			writer.appendLine("set_digital_out(" + getDigitalExpressionOutput().getPin() + ", " + expression + ")");
		}
	}
}
