// Stands in for the plug-in API: a frame force configuration
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode;

import com.ur.urcap.api.domain.feature.Feature;

public interface FrameForceNodeConfig extends ForceNodeConfig {
	Feature getFeature();

	LinearAxisSettings getLinearAxisSettingsX();

	LinearAxisSettings getLinearAxisSettingsY();

	LinearAxisSettings getLinearAxisSettingsZ();

	RotationalAxisSettings getRotationalAxisSettingsRX();

	RotationalAxisSettings getRotationalAxisSettingsRY();

	RotationalAxisSettings getRotationalAxisSettingsRZ();
}
