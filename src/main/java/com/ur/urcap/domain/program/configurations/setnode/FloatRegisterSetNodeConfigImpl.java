/*
 * Immutable set-node configuration that pairs a float register output selection with the value to
 * write. It reports the float register output config type so callers can tell it apart from other
 * set-node configurations.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.FloatRegisterOutputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.FloatRegisterOutputSetNodeConfig;

public class FloatRegisterSetNodeConfigImpl implements FloatRegisterOutputSetNodeConfig {

    private final FloatRegisterOutputSelection outputSelection;
    private final double value;

    public FloatRegisterSetNodeConfigImpl(FloatRegisterOutputSelection outputSelection, double value) {
        this.outputSelection = outputSelection;
        this.value = value;
    }

    @Override
    public ConfigType getConfigType() {
        return ConfigType.FLOAT_REGISTER_OUTPUT;
    }

    @Override
    public FloatRegisterOutputSelection getOutputSelection() {
        return outputSelection;
    }

    @Override
    public float getValueToSet() {
        return (float) value;
    }

}
