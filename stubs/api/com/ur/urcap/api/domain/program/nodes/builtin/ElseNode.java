// Stands in for the plug-in API: the else node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;

public interface ElseNode extends ProgramNode {
}
