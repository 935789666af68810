// Stands in for the plug-in API: a feature
package com.ur.urcap.api.domain.feature;

public interface Feature {
	String getName();

	boolean isDefined();

	boolean isVariable();

	boolean isJoggable();
}
