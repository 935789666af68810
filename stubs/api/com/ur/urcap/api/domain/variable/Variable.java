// Stands in for the plug-in API: a variable
package com.ur.urcap.api.domain.variable;

public interface Variable {
	enum Type {
		GLOBAL, FEATURE, VALUE_PERSISTED
	}

	Type getType();

	String getDisplayName();

	String getName();

	String getScriptName();
}
