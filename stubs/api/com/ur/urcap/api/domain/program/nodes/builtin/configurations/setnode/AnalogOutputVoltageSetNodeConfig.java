// Stands in for the plug-in API: sets an analog voltage output
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

import com.ur.urcap.api.domain.value.simple.Voltage;

public interface AnalogOutputVoltageSetNodeConfig extends SetNodeConfig {
	AnalogOutputSelection getOutputSelection();

	Voltage getVoltage();
}
