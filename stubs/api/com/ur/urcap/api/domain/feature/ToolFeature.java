// Stands in for the plug-in API: the tool feature
package com.ur.urcap.api.domain.feature;

public interface ToolFeature extends Feature {
}
