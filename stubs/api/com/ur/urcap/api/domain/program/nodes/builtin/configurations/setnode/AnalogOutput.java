// Stands in for the plug-in API: an analog output
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

import com.ur.urcap.api.domain.io.AnalogIO;

public interface AnalogOutput extends AnalogOutputSelection {
	AnalogIO getOutput();
}
