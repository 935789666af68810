// Stands in for the plug-in API: a digital output
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

import com.ur.urcap.api.domain.io.IO;

public interface DigitalOutput extends DigitalOutputSelection {
	IO getOutput();
}
