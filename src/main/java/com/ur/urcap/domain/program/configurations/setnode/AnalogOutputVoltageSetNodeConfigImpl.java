/*
 * Holds a set-node configuration that drives a selected analog output to a voltage value. It pairs
 * the output selection with the voltage, and a fixed config type marks its kind.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputVoltageSetNodeConfig;
import com.ur.urcap.api.domain.value.simple.Voltage;

public class AnalogOutputVoltageSetNodeConfigImpl implements AnalogOutputVoltageSetNodeConfig {

    private final AnalogOutputSelection analogOutputSelection;
    private final Voltage voltage;

    /**
     * Both arguments are stored as given, with no checks, so a null selection or voltage comes
     * back unchanged from the getters.
     */
    public AnalogOutputVoltageSetNodeConfigImpl(AnalogOutputSelection analogOutputSelection, Voltage voltage) {
        this.analogOutputSelection = analogOutputSelection;
        this.voltage = voltage;
    }

    @Override
    public AnalogOutputSelection getOutputSelection() {
        return analogOutputSelection;
    }

    @Override
    public Voltage getVoltage() {
        return voltage;
    }

    @Override
    public ConfigType getConfigType() {
        // The tag is constant, so every instance reports the voltage kind whatever values it
        // holds.
        return ConfigType.ANALOG_OUTPUT_VOLTAGE;
    }
}
