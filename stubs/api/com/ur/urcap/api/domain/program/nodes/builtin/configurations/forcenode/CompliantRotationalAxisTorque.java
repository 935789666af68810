// Stands in for the plug-in API: a compliant rotational axis
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode;

import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Torque;

public interface CompliantRotationalAxisTorque extends RotationalAxisSettings {
	Torque getTorque();

	AngularSpeed getAngularSpeedLimit();
}
