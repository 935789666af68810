// Stands in for the plug-in API: a variable whose value is kept
package com.ur.urcap.api.domain.variable;

public interface ValuePersistedVariable extends PersistedVariable {
}
