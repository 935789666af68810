// Stands in for the plug-in API: a float register output
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

import com.ur.urcap.api.domain.io.FloatRegister;

public interface FloatRegisterOutput extends FloatRegisterOutputSelection {
	FloatRegister getOutput();
}
