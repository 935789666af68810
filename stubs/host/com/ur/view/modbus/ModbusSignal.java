// Stands in for the host program: a signal of a Modbus unit.
package com.ur.view.modbus;

import com.ur.view.io.pin.Pin;

/**
 * A digital signal or register at an address of a Modbus unit; sending a change sets its value.
 */
public class ModbusSignal extends Pin<Integer> {
	private final ModbusUnit unit;
	private final int slaveAddress;

	/**
	 * The unit the signal is read from, known by its IP address.
	 */
	public static class ModbusUnit {
		private final String ip;

		public ModbusUnit(String ip) {
			this.ip = ip;
		}

		public String getIP() {
			return ip;
		}
	}

	public ModbusSignal(String name, ModbusUnit unit, int slaveAddress, int address, boolean input) {
		super(name, address, input);
		this.unit = unit;
		this.slaveAddress = slaveAddress;
		setValue(0);
	}

	public ModbusUnit getModbusUnit() {
		return unit;
	}

	public int getSlaveAddress() {
		return slaveAddress;
	}

	public void sendModbusOutputSignalChange(boolean high) {
		setValue(high ? 1 : 0);
	}

	public void sendModbusOutputRegisterValue(int value) {
		setValue(value);
	}
}
