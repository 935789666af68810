// Stands in for the plug-in API: sets an analog current output
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

import com.ur.urcap.api.domain.value.simple.Current;

public interface AnalogOutputCurrentSetNodeConfig extends SetNodeConfig {
	AnalogOutputSelection getOutputSelection();

	Current getCurrent();
}
