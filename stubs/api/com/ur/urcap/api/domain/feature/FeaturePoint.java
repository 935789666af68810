// Stands in for the plug-in API: a point feature
package com.ur.urcap.api.domain.feature;

import com.ur.urcap.api.domain.value.Pose;

public interface FeaturePoint extends Feature {
	Pose getPose();
}
