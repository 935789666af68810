// Stands in for the plug-in API: a non-compliant rotational axis
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode;

import com.ur.urcap.api.domain.value.simple.Angle;

public interface NonCompliantRotationalAxisLimit extends RotationalAxisSettings {
	Angle getAngularDeviationLimit();
}
