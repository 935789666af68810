// Stands in for the plug-in API: a variable kept with the installation
package com.ur.urcap.api.domain.variable;

public interface PersistedVariable extends Variable {
	boolean isResolvable();
}
