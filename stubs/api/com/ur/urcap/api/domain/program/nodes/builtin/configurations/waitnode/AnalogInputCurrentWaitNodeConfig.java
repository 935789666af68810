// Stands in for the plug-in API: waits for an analog current
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.CompareOperator;
import com.ur.urcap.api.domain.value.simple.Current;

public interface AnalogInputCurrentWaitNodeConfig extends WaitNodeConfig {
	AnalogInputSelection getInputSelection();

	CompareOperator getCompareOperator();

	Current getCurrent();
}
