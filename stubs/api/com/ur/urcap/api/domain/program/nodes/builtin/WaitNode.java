// Stands in for the plug-in API: the wait node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.WaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.WaitNodeConfigFactory;

public interface WaitNode extends ProgramNode {
	WaitNodeConfigFactory getConfigFactory();

	WaitNode setConfig(WaitNodeConfig config) throws InvalidDomainException;

	WaitNodeConfig getConfig();
}
