// Stands in for the plug-in API: a node of a URCap
package com.ur.urcap.api.domain.program.nodes.contributable;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;

public interface URCapProgramNode extends ProgramNode {
	<T> T getAs(Class<T> urCapInterface);

	boolean canGetAs(Class<?> urCapInterface);
}
