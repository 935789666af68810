/*
 * Wraps a Modbus signal as a digital or integer IO: reads come straight from the signal, and
 * writes go to the controller only while its socket is connected.
 */
package com.ur.urcap.installation.io;

import com.ur.polyscope.controllerinterface.ControllerSocket;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.io.ModbusIO;
import com.ur.util.logging.Log;
import com.ur.view.modbus.ModbusSignal;

public class ModbusIOImpl extends IOImpl implements ModbusIO {	
	
	private final ModbusSignal pin;
	
	public ModbusIOImpl(ModbusSignal pin, IO.IOType ioType) {
		super(pin, ioType, IO.InterfaceType.UR_MODBUS);
		// Only digital and integer types pass; the check runs after the base constructor.
		if (ioType != IO.IOType.DIGITAL && ioType != IO.IOType.INTEGER) {
			throw new IllegalStateException("Expected a Digital or Integer IO type");
		}
		
		this.pin = pin;
	}

	@Override
	public String getIpAddress() {
		return pin.getModbusUnit().getIP();
	}

	@Override
	public String getSignalAddress() {
		return pin.getSlaveAddress() + "";
	}
	
	@Override
	public boolean setValue(int value) {
		// Returns false both when the controller is disconnected and when sending throws; either
		// failure is only logged.
		boolean isChanged = false;
		if (ControllerSocket.isConnected()) {
			try {
				if (ioType == IO.IOType.DIGITAL) {
					pin.sendModbusOutputSignalChange(value != 0);
					isChanged = true;
				} else {
					pin.sendModbusOutputRegisterValue(value);
					isChanged = true;
				}
			} catch (Exception e) {
				Log.error("Failed to send value change to controller");
			}
		} else {
			Log.error("Controller is not connected");
		}
		return isChanged;
	}
	
	@Override
	public int getValue() {
		if (ioType == IO.IOType.DIGITAL) {
			// Any nonzero reading, say 3, reports as 1.
			return pin.getValue() == 0 ? 0 : 1;
		} else {
			return pin.getValue();
		}
	}
}
