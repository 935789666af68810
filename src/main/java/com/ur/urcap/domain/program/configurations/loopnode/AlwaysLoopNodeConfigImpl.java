/*
 * Represents a loop that repeats without end; it stores nothing, and every instance reports the
 * ALWAYS configuration type.
 */
package com.ur.urcap.domain.program.configurations.loopnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.AlwaysLoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.LoopNodeConfig;

public class AlwaysLoopNodeConfigImpl implements AlwaysLoopNodeConfig {

    @Override
    public LoopNodeConfig.ConfigType getConfigType() {
        return LoopNodeConfig.ConfigType.ALWAYS;
    }
}
