package com.ur.urcap.domain.program.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointBlendParameters;
import com.ur.urcap.api.domain.value.blend.Blend;

/**
 * Blend with the waypoint's own radius, stored unchecked as passed in; the radius is snapped to a
 * valid value only when the config is applied to a node.
 */
public class WaypointBlendParametersImpl implements WaypointBlendParameters {
    private final Blend blend;

    public WaypointBlendParametersImpl(Blend blend) {
        this.blend = blend;
    }

    @Override
    public Blend getBlend() {
        return blend;
    }

    @Override
    public ParameterType getType() {
        return ParameterType.WAYPOINT_BLEND;
    }
}
