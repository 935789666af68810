// Stands in for the plug-in API: sets a float register
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

public interface FloatRegisterOutputSetNodeConfig extends SetNodeConfig {
	FloatRegisterOutputSelection getOutputSelection();

	float getValueToSet();
}
