// Stands in for the plug-in API: waits for an analog voltage
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.CompareOperator;
import com.ur.urcap.api.domain.value.simple.Voltage;

public interface AnalogInputVoltageWaitNodeConfig extends WaitNodeConfig {
	AnalogInputSelection getInputSelection();

	CompareOperator getCompareOperator();

	Voltage getVoltage();
}
