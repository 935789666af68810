/*
 * Pairs a tool speed with a tool acceleration as waypoint motion parameters, which getType reports
 * as TOOL_MOTION. Both values are stored as passed and are never reassigned.
 */
package com.ur.urcap.domain.program.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.ToolMotionParameters;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Speed;

public class ToolMotionParametersImpl implements ToolMotionParameters {
    private final Speed toolSpeed;
    private final Acceleration toolAcceleration;

    public ToolMotionParametersImpl(Speed validToolSpeed, Acceleration validToolAcceleration) {
        this.toolSpeed = validToolSpeed;
        this.toolAcceleration = validToolAcceleration;
    }

    public Speed getToolSpeed() {
        return toolSpeed;
    }

    public Acceleration getToolAcceleration() {
        return toolAcceleration;
    }

    @Override
    public ParameterType getType() {
        return ParameterType.TOOL_MOTION;
    }

    /**
     * Both speed and acceleration must match, so an equal speed with a different acceleration
     * gives false. Null and any object that is not a ToolMotionParametersImpl fail instanceof and
     * reach the final false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ToolMotionParametersImpl) {
            if (toolSpeed.equals(((ToolMotionParametersImpl) obj).getToolSpeed()) &&
                    toolAcceleration.equals(((ToolMotionParametersImpl) obj).getToolAcceleration())) {
                return true;
            }
            return false;
        }
        return false;
    }
}
