// Stands in for the plug-in API: a digital input
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode;

import com.ur.urcap.api.domain.io.IO;

public interface DigitalInput extends DigitalInputSelection {
	IO getInput();
}
