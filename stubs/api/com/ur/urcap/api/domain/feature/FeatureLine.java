// Stands in for the plug-in API: a line feature
package com.ur.urcap.api.domain.feature;

public interface FeatureLine extends Feature {
	FeaturePoint getPoint1();

	FeaturePoint getPoint2();
}
