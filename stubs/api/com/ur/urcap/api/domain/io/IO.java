// Stands in for the plug-in API: an input or output
package com.ur.urcap.api.domain.io;

public interface IO {
	enum IOType {
		ANALOG, DIGITAL, INTEGER, FLOAT
	}

	enum InterfaceType {
		UR_STANDARD, UR_TOOL, UR_CONFIGURABLE, UR_MODBUS, UR_EUROMAP, GENERAL_PURPOSE, CUSTOM
	}

	String getName();

	IOType getType();

	boolean isInput();

	InterfaceType getInterfaceType();

	String getDefaultName();

	String getValueStr();
}
