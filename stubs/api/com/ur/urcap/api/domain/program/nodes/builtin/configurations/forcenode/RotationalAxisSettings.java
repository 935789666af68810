// Stands in for the plug-in API: the force settings of a rotational axis
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode;

public interface RotationalAxisSettings {
	enum RotationalAxisSettingsType {
		COMPLIANT, NON_COMPLIANT
	}

	RotationalAxisSettingsType getRotationalAxisSettingsType();
}
