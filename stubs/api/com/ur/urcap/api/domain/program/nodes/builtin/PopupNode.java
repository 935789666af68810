// Stands in for the plug-in API: a popup node
package com.ur.urcap.api.domain.program.nodes.builtin;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;

public interface PopupNode extends ProgramNode {
	enum Type {
		MESSAGE, WARNING, ERROR
	}

	PopupNode setMessage(String message);

	String getMessage();

	PopupNode setType(Type type);

	Type getType();
}
