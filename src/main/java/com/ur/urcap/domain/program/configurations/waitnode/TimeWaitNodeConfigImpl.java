/*
 * Holds the wait time for a time-based wait node and reports its kind as TIME. The time is stored
 * exactly as it was passed in.
 */
package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.TimeWaitNodeConfig;
import com.ur.urcap.api.domain.value.simple.Time;

public class TimeWaitNodeConfigImpl implements TimeWaitNodeConfig {

    private final Time time;
    
    /**
     * The constructor does no checking of its own, so callers must pass an already validated time.
     */
    public TimeWaitNodeConfigImpl(Time validTime) {
        this.time = validTime;
    }

    @Override
    public Time getTime() {
        return time;
    }

    @Override
    public ConfigType getConfigType() {
        return ConfigType.TIME;
    }
    
}
