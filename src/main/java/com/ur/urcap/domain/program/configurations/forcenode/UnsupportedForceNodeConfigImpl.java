/*
 * Wraps a force node configuration type that has no dedicated implementation, keeping only the
 * type so callers can still ask which kind it is.
 */
package com.ur.urcap.domain.program.configurations.forcenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.ForceNodeConfig;

public class UnsupportedForceNodeConfigImpl implements ForceNodeConfig {

    private final ConfigType type;

    public UnsupportedForceNodeConfigImpl(ConfigType type) {
        this.type = type;
    }

    @Override
    public ConfigType getConfigType() {
        return type;
    }

    @Override
    public String toString() {
        // Yields ForceNode{type=X}; a null type appears as null.
        final StringBuilder sb = new StringBuilder("ForceNode{");
        sb.append("type=").append(type);
        sb.append('}');
        return sb.toString();
    }
}
