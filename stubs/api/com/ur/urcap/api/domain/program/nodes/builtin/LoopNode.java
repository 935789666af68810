// Stands in for the plug-in API: the loop node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.LoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.LoopNodeConfigFactory;

public interface LoopNode extends ProgramNode {
	LoopNodeConfigFactory getConfigFactory();

	LoopNode setConfig(LoopNodeConfig config);

	LoopNodeConfig getConfig();
}
