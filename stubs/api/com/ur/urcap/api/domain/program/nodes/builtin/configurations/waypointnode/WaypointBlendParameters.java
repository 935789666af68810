// Stands in for the plug-in API: the own blend of a waypoint
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode;

import com.ur.urcap.api.domain.value.blend.Blend;

public interface WaypointBlendParameters extends BlendParameters {
	Blend getBlend();
}
