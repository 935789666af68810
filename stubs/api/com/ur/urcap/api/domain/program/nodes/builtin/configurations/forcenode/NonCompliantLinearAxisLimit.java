// Stands in for the plug-in API: a non-compliant linear axis
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode;

import com.ur.urcap.api.domain.value.simple.Length;

public interface NonCompliantLinearAxisLimit extends LinearAxisSettings {
	Length getDeviationLimit();
}
