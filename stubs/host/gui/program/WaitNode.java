// Stands in for the host program: the wait program node
package gui.program;

import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.io.pin.Pin;
import com.ur.view.scripting.ScriptWriter;

import gui.program.services.PinReference;

public class WaitNode extends ProgramNode {

	public enum Type {
		UNDEFINED, NO_WAIT, TIMER_WAIT, DIGITAL_SENSOR_WAIT, ANALOG_SENSOR_WAIT, EXPRESSION_WAIT
	}

	private Type type = Type.UNDEFINED;
	private double waitTime = 1.0;
	private PinReference digitalPinReference;
	private int digitalValue;
	private Pin<?> analogInput;
	private double analogValue;
	/** 0 = greater than, 1 = less than. */
	private int analogComparison;
	private ExpressionBranchNode expression = new ExpressionBranchNode("");

	/**
	 * A node of this kind takes no children.
	 */
	public WaitNode() {
		setAllowsChildren(false);
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	/**
	 * Sets the type and clears every input setting.
	 */
	public void setTypeAndResetOthers(Type type) {
		this.type = type;
		waitTime = 1.0;
		digitalPinReference = null;
		digitalValue = 0;
		analogInput = null;
		analogValue = 0;
		analogComparison = 0;
		expression = new ExpressionBranchNode("");
	}

	/**
	 * In seconds.
	 */
	public double getWaitTime() {
		return waitTime;
	}

	public void setWaitTimeAndType(double waitTime) {
		this.waitTime = waitTime;
		this.type = Type.TIMER_WAIT;
	}

	/**
	 * The pin of the digital input reference, null when there is none or it cannot be resolved.
	 */
	public Pin<?> getDigitalInput() {
		return digitalPinReference != null ? digitalPinReference.dereference() : null;
	}

	public void setDigitalInput(Pin<?> pin) {
		digitalPinReference = pin != null ? new PinReference(pin) : null;
	}

	public void setDigitalInputAndType(Pin<?> pin) {
		setDigitalInput(pin);
		this.type = Type.DIGITAL_SENSOR_WAIT;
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

	public void setDigitalValue(int value) {
		this.digitalValue = value;
	}

	public Pin<?> getAnalogInput() {
		return analogInput;
	}

	public void setAnalogInput(Pin<?> pin) {
		this.analogInput = pin;
	}

	public void setAnalogInputAndType(Pin<?> pin) {
		this.analogInput = pin;
		this.type = Type.ANALOG_SENSOR_WAIT;
	}

	public double getAnalogValue() {
		return analogValue;
	}

	public void setAnalogValue(double value) {
		this.analogValue = value;
	}

	public int getAnalogComparison() {
		return analogComparison;
	}

	public void setAnalogComparison(int comparison) {
		this.analogComparison = comparison;
	}

	public ExpressionBranchNode getExpression() {
		return expression;
	}

	public void setExpressionAndType(ExpressionBranchNode expression) {
		this.expression = expression;
		this.type = Type.EXPRESSION_WAIT;
	}

	/**
	 * A time wait sleeps; any other waits until its input or expression holds.
	 */
	@Override
	public void generateScript(ScriptWriter writer) {
		String condition = null;
		if (type == Type.TIMER_WAIT) {
			writer.sleep(waitTime);
		} else if (type == Type.DIGITAL_SENSOR_WAIT && getDigitalInput() != null) {
			condition = "get_digital_in(" + getDigitalInput().getPin() + ") == " + (digitalValue == 1 ? "True" : "False");
		} else if (type == Type.ANALOG_SENSOR_WAIT && analogInput != null) {
			condition = "get_analog_in(" + analogInput.getPin() + ")" + (analogComparison == 0 ? " > " : " < ") + analogValue;
		} else if (type == Type.EXPRESSION_WAIT) {
			condition = expression.toString();
		}
		if (condition != null) {
			writer.whileNot(condition);
			writer.sync();
			writer.end();
		}
	}
}
