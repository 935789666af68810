// Stands in for the plug-in API: the force node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.ForceNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.ForceNodeConfigFactory;

public interface ForceNode extends ProgramNode {
	ForceNodeConfigFactory getConfigFactory();

	ForceNode setConfig(ForceNodeConfig config);

	ForceNodeConfig getConfig();
}
