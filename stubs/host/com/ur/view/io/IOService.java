// Stands in for the host program: the robot's inputs, outputs and registers.
package com.ur.view.io;

import com.ur.view.hmc.ControllerSocketSender;
import com.ur.view.io.pin.AnalogIOPin;
import com.ur.view.io.pin.ConfigurableIOPin;
import com.ur.view.io.pin.GeneralPurposeBooleanRegister;
import com.ur.view.io.pin.GeneralPurposeFloatRegister;
import com.ur.view.io.pin.GeneralPurposeIntRegister;
import com.ur.view.io.pin.Pin;
import com.ur.view.io.pin.StandardIOPin;
import com.ur.view.io.pin.ToolIOPin;
import com.ur.view.modbus.ModbusSignal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * The IO of one robot: 8 standard, 8 configurable and 2 tool digital inputs and outputs, 2
 * standard analog inputs and outputs, 2 tool analog inputs, 24 general purpose registers of
 * each kind and direction, and the Modbus signals and custom pins added at run time.
 * Outputs change when the controller is told to set them (ControllerSocketSender).
 */
@Singleton
public class IOService {
	/** The interfaces asked for by getInputs and getOutputs. */
	public enum IOType {
		MODBUS
	}

	/** The kinds of signal asked for by getInputs and getOutputs. */
	public enum IOFilter {
		Digital, Integer
	}

	private static final int REGISTERS = 24;

	private final List<Pin<?>> standardAnalogInputs = new ArrayList<Pin<?>>();
	private final List<Pin<?>> standardAnalogOutputs = new ArrayList<Pin<?>>();
	private final List<Pin<?>> standardDigitalInputs = new ArrayList<Pin<?>>();
	private final List<Pin<?>> standardDigitalOutputs = new ArrayList<Pin<?>>();
	private final List<Pin<?>> toolAnalogInputs = new ArrayList<Pin<?>>();
	private final List<Pin<?>> toolDigitalInputs = new ArrayList<Pin<?>>();
	private final List<Pin<?>> toolDigitalOutputs = new ArrayList<Pin<?>>();
	private final List<Pin<?>> configurableInputs = new ArrayList<Pin<?>>();
	private final List<Pin<?>> configurableOutputs = new ArrayList<Pin<?>>();
	private final List<Register<?>> booleanInputs = new ArrayList<Register<?>>();
	private final List<Register<?>> booleanOutputs = new ArrayList<Register<?>>();
	private final List<Register<?>> intInputs = new ArrayList<Register<?>>();
	private final List<Register<?>> intOutputs = new ArrayList<Register<?>>();
	private final List<Register<?>> floatInputs = new ArrayList<Register<?>>();
	private final List<Register<?>> floatOutputs = new ArrayList<Register<?>>();
	private final List<Pin<?>> customPins = new ArrayList<Pin<?>>();
	private final Map<ModbusSignal, IOFilter> modbusSignals = new LinkedHashMap<ModbusSignal, IOFilter>();

	public IOService() {
		for (int i = 0; i < 8; i++) {
			standardDigitalInputs.add(new StandardIOPin("digital_in[" + i + "]", i, true));
			standardDigitalOutputs.add(new StandardIOPin("digital_out[" + i + "]", i, false));
			configurableInputs.add(new ConfigurableIOPin("configurable_in[" + i + "]", i, true, true));
			configurableOutputs.add(new ConfigurableIOPin("configurable_out[" + i + "]", i, false, true));
		}
		for (int i = 0; i < 2; i++) {
			standardAnalogInputs.add(new AnalogIOPin("analog_in[" + i + "]", i, true, AnalogIOPin.VOLTAGE));
			standardAnalogOutputs.add(new AnalogIOPin("analog_out[" + i + "]", i, false, AnalogIOPin.VOLTAGE));
			toolAnalogInputs.add(new AnalogIOPin("tool_analog_in[" + i + "]", 2 + i, true, AnalogIOPin.VOLTAGE));
			toolDigitalInputs.add(new ToolIOPin("tool_in[" + i + "]", i, true));
			toolDigitalOutputs.add(new ToolIOPin("tool_out[" + i + "]", i, false));
		}
		for (int i = 0; i < REGISTERS; i++) {
			booleanInputs.add(new GeneralPurposeBooleanRegister("GP_bool_in[" + i + "]", i, true));
			booleanOutputs.add(new GeneralPurposeBooleanRegister("GP_bool_out[" + i + "]", i, false));
			intInputs.add(new GeneralPurposeIntRegister("GP_int_in[" + i + "]", i, true));
			intOutputs.add(new GeneralPurposeIntRegister("GP_int_out[" + i + "]", i, false));
			floatInputs.add(new GeneralPurposeFloatRegister("GP_float_in[" + i + "]", i, true));
			floatOutputs.add(new GeneralPurposeFloatRegister("GP_float_out[" + i + "]", i, false));
		}
		ControllerSocketSender.connect(this);
	}

	public List<Pin<?>> getStandardAnalogInputPins() {
		return standardAnalogInputs;
	}

	public List<Pin<?>> getStandardAnalogOutputPins() {
		return standardAnalogOutputs;
	}

	public List<Pin<?>> getStandardDigitalInputPins() {
		return standardDigitalInputs;
	}

	public List<Pin<?>> getStandardDigitalOutputPins() {
		return standardDigitalOutputs;
	}

	public List<Pin<?>> getToolAnalogInputPins() {
		return toolAnalogInputs;
	}

	public List<Pin<?>> getToolDigitalInputPins() {
		return toolDigitalInputs;
	}

	public List<Pin<?>> getToolDigitalOutputPins() {
		return toolDigitalOutputs;
	}

	public List<Pin<?>> getConfigurableDigitalInputPins() {
		return configurableInputs;
	}

	public List<Pin<?>> getConfigurableDigitalOutputPins() {
		return configurableOutputs;
	}

	/**
	 * Sets up a signal of a Modbus unit: a digital signal or a register (Integer).
	 */
	public synchronized void addModbusSignal(ModbusSignal signal, IOFilter filter) {
		modbusSignals.put(signal, filter);
	}

	public List<Pin<?>> getInputs(IOType type, IOFilter filter) {
		return getModbusSignals(filter, true);
	}

	public List<Pin<?>> getOutputs(IOType type, IOFilter filter) {
		return getModbusSignals(filter, false);
	}

	private synchronized List<Pin<?>> getModbusSignals(IOFilter filter, boolean input) {
		List<Pin<?>> signals = new ArrayList<Pin<?>>();
		for (Map.Entry<ModbusSignal, IOFilter> each : modbusSignals.entrySet()) {
			if (each.getValue() == filter && each.getKey().isInput() == input) {
				signals.add(each.getKey());
			}
		}
		return signals;
	}

	public List<Register<?>> getGeneralPurposeBooleanInputRegisters() {
		return booleanInputs;
	}

	public List<Register<?>> getGeneralPurposeBooleanOutputRegisters() {
		return booleanOutputs;
	}

	public List<Register<?>> getGeneralPurposeIntInputRegisters() {
		return intInputs;
	}

	public List<Register<?>> getGeneralPurposeIntOutputRegisters() {
		return intOutputs;
	}

	public List<Register<?>> getGeneralPurposeFloatInputRegisters() {
		return floatInputs;
	}

	public List<Register<?>> getGeneralPurposeFloatOutputRegisters() {
		return floatOutputs;
	}

	public synchronized void addCustomDigitalPin(Pin<Boolean> pin, boolean input) {
		customPins.add(pin);
	}

	public synchronized void addCustomAnalogPin(Pin<Double> pin, boolean input) {
		customPins.add(pin);
	}

	public synchronized void addCustomIntegerPin(Pin<Integer> pin, boolean input) {
		customPins.add(pin);
	}

	/**
	 * The custom pins added so far.
	 */
	public synchronized List<Pin<?>> getCustomPins() {
		return new ArrayList<Pin<?>>(customPins);
	}
}
