// Stands in for the plug-in API: a float register input
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

import com.ur.urcap.api.domain.io.FloatRegister;

public interface FloatRegisterInput extends FloatRegisterInputSelection {
	FloatRegister getInput();
}
