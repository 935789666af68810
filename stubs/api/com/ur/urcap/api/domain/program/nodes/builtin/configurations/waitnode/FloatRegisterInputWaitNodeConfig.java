// Stands in for the plug-in API: waits for a float register
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.CompareOperator;

public interface FloatRegisterInputWaitNodeConfig extends WaitNodeConfig {
	FloatRegisterInputSelection getInputSelection();

	float getValueToWaitFor();

	CompareOperator getCompareOperator();
}
