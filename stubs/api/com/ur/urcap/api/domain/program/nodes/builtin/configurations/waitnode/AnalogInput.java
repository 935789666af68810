// Stands in for the plug-in API: an analog input
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

import com.ur.urcap.api.domain.io.AnalogIO;

public interface AnalogInput extends AnalogInputSelection {
	AnalogIO getInput();
}
