// Stands in for the plug-in API: how an installation node was created
package com.ur.urcap.api.contribution.installation;

public interface CreationContext {
	enum NodeCreationType {
		NEW, LOAD
	}

	NodeCreationType getNodeCreationType();
}
