// Stands in for the plug-in API: a digital input or output
package com.ur.urcap.api.domain.io;

public interface DigitalIO extends IO {
	boolean setValue(boolean high);

	boolean getValue();
}
