// Stands in for the plug-in API: the set node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.SetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.SetNodeConfigFactory;

public interface SetNode extends ProgramNode {
	SetNodeConfigFactory getConfigFactory();

	SetNode setConfig(SetNodeConfig config) throws InvalidDomainException;

	SetNodeConfig getConfig();
}
