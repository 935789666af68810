// Stands in for the plug-in API: a comment node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;

public interface CommentNode extends ProgramNode {
	CommentNode setComment(String comment);

	String getComment();
}
