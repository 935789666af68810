/*
 * Wraps a single duration as time-based waypoint motion parameters, which getType reports as
 * TIME_MOTION.
 */
package com.ur.urcap.domain.program.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.TimeMotionParameters;
import com.ur.urcap.api.domain.value.simple.Time;

public class TimeMotionParametersImpl implements TimeMotionParameters {
    private final Time duration;

    public TimeMotionParametersImpl(Time validDuration) {
        this.duration = validDuration;
    }

    public Time getTime() {
        return duration;
    }

    @Override
    public ParameterType getType() {
        return ParameterType.TIME_MOTION;
    }

    /**
     * True only for another TimeMotionParametersImpl whose duration is equal to this one; null or
     * any other type fails instanceof and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TimeMotionParametersImpl) {
            return duration.equals(((TimeMotionParametersImpl) obj).duration);
        } else {
            return false;
        }
    }
}
