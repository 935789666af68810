// Stands in for the plug-in API: how a program node was created
package com.ur.urcap.api.contribution.program;

public interface CreationContext {
	enum NodeCreationType {
		NEW, LOAD
	}

	NodeCreationType getNodeCreationType();
}
