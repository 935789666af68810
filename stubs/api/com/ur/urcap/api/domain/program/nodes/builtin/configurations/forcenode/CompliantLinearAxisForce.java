// Stands in for the plug-in API: a compliant linear axis
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode;

import com.ur.urcap.api.domain.value.simple.Force;
import com.ur.urcap.api.domain.value.simple.Speed;

public interface CompliantLinearAxisForce extends LinearAxisSettings {
	Force getForce();

	Speed getSpeedLimit();
}
