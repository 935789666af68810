// Stands in for the plug-in API: the move node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;

public interface MoveNode extends ProgramNode {
	MoveNodeConfigFactory getConfigFactory();

	MoveNode setConfig(MoveNodeConfig config);

	MoveNodeConfig getConfig();
}
