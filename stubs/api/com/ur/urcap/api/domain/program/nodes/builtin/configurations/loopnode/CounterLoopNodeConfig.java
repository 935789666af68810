// Stands in for the plug-in API: a counting loop
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode;

import com.ur.urcap.api.domain.variable.Variable;

public interface CounterLoopNodeConfig extends LoopNodeConfig {
	int getLoopCount();

	Variable getLoopCountVariable();
}
