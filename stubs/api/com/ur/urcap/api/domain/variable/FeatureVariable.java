// Stands in for the plug-in API: the variable of a feature
package com.ur.urcap.api.domain.variable;

public interface FeatureVariable extends PersistedVariable {
}
