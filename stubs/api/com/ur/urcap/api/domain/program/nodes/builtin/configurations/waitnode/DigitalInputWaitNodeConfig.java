// Stands in for the plug-in API: waits for a digital input
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

public interface DigitalInputWaitNodeConfig extends WaitNodeConfig {
	DigitalInputSelection getInputSelection();

	boolean getValueToWaitFor();
}
