// Stands in for the plug-in API: the force settings of a linear axis
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode;

public interface LinearAxisSettings {
	enum LinearAxisSettingsType {
		COMPLIANT, NON_COMPLIANT
	}

	LinearAxisSettingsType getLinearAxisSettingsType();
}
