/*
 * Holds a set-node configuration that drives a selected analog output to a current value. It pairs
 * the output selection with the current, and a fixed config type marks its kind.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputCurrentSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputSelection;
import com.ur.urcap.api.domain.value.simple.Current;

public class AnalogOutputCurrentSetNodeConfigImpl implements AnalogOutputCurrentSetNodeConfig {

    private final AnalogOutputSelection analogOutputSelection;
    private final Current current;

    /**
     * Both arguments are stored as given, with no checks, so a null selection or current comes
     * back unchanged from the getters.
     */
    public AnalogOutputCurrentSetNodeConfigImpl(AnalogOutputSelection analogOutputSelection, Current current) {
        this.analogOutputSelection = analogOutputSelection;
        this.current = current;
    }

    @Override
    public AnalogOutputSelection getOutputSelection() {
        return analogOutputSelection;
    }

    @Override
    public Current getCurrent() {
        return current;
    }

    @Override
    public ConfigType getConfigType() {
        // The tag is constant, so every instance reports the current kind whatever values it
        // holds.
        return ConfigType.ANALOG_OUTPUT_CURRENT;
    }
}
