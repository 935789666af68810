// Stands in for the host program: the commands that set the controller's outputs.
package com.ur.view.hmc;

import com.ur.view.io.IOService;
import com.ur.view.io.pin.AnalogIOPin;
import com.ur.view.io.pin.Pin;

import java.util.List;

/**
 * The controller applies each command to the outputs of the robot's IO service at once.
 */
public final class ControllerSocketSender {
	private static volatile IOService ioService;

	private ControllerSocketSender() {
	}

	/**
	 * Makes the service's outputs the ones the commands set.
	 */
	public static void connect(IOService service) {
		ioService = service;
	}

	/**
	 * @param fraction the position in the output's range, from 0 to 1
	 */
	public static void sendSetAnalogOut(int pin, double fraction) {
		AnalogIOPin output = (AnalogIOPin) find(service().getStandardAnalogOutputPins(), pin);
		boolean current = output.getAnalogOutputDomain() == AnalogIOPin.CURRENT;
		double min = current ? 0.004 : 0.0;
		double max = current ? 0.02 : 10.0;
		output.setValue(min + fraction * (max - min));
	}

	public static void sendSetDigitalOut(int pin, boolean high) {
		setDigital(service().getStandardDigitalOutputPins(), pin, high);
	}

	public static void sendSetConfigurableOut(int pin, boolean high) {
		setDigital(service().getConfigurableDigitalOutputPins(), pin, high);
	}

	public static void sendSetToolOut(int pin, boolean high) {
		setDigital(service().getToolDigitalOutputPins(), pin, high);
	}

	@SuppressWarnings("unchecked")
	private static void setDigital(List<Pin<?>> outputs, int pin, boolean high) {
		((Pin<Byte>) find(outputs, pin)).setValue((byte) (high ? 1 : 0));
	}

	private static IOService service() {
		if (ioService == null) {
			throw new IllegalStateException("Not connected to the controller");
		}
		return ioService;
	}

	private static Pin<?> find(List<Pin<?>> outputs, int pin) {
		for (Pin<?> each : outputs) {
			if (each.getPin() == pin) {
				return each;
			}
		}
		throw new IllegalArgumentException("No output " + pin);
	}
}
