// Stands in for the plug-in API: an analog input or output
package com.ur.urcap.api.domain.io;

public interface AnalogIO extends IO {
	boolean isCurrent();

	boolean isVoltage();

	double getMinRangeValue();

	double getMaxRangeValue();

	double getValue();

	boolean setValue(double value);
}
