// Stands in for the plug-in API: a set configuration
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

public interface SetNodeConfig {
	enum ConfigType {
		NO_TYPE, NO_ACTION, INCREMENT_VARIABLE, DIGITAL_OUTPUT, ANALOG_OUTPUT_CURRENT, ANALOG_OUTPUT_VOLTAGE, EXPRESSION_OUTPUT, FLOAT_REGISTER_OUTPUT
	}

	ConfigType getConfigType();
}
