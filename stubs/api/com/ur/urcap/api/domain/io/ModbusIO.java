// Stands in for the plug-in API: a Modbus signal
package com.ur.urcap.api.domain.io;

public interface ModbusIO extends IO {
	String getIpAddress();

	String getSignalAddress();

	boolean setValue(int value);

	int getValue();
}
