/*
 * Motion parameters for a MoveP node: the MoveL parameters base class stores speed and
 * acceleration through the super call, and this subclass adds only the blend.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public class MovePMotionParametersImpl extends MoveLMotionParametersImpl implements MovePMotionParameters {

    private final Blend blend;

    /**
     * No argument is checked, so a null blend is stored and returned as is.
     */
    public MovePMotionParametersImpl(Speed speed, Acceleration acceleration, Blend blend) {
        super(speed, acceleration);
        this.blend = blend;
    }

    @Override
    public Blend getBlend() {
        return blend;
    }
}
