// Stands in for the plug-in API: a folder node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;

public interface FolderNode extends ProgramNode {
	FolderNode setName(String name);

	String getName();
}
