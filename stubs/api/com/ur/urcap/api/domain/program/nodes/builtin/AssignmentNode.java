// Stands in for the plug-in API: the assignment node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode.AssignmentNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.assignmentnode.AssignmentNodeConfigFactory;

public interface AssignmentNode extends ProgramNode {
	AssignmentNodeConfigFactory getConfigFactory();

	AssignmentNode setConfig(AssignmentNodeConfig config);

	AssignmentNodeConfig getConfig();
}
