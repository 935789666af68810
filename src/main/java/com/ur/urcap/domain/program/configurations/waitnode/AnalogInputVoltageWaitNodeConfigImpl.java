/*
 * Wait-node config that pairs a chosen analog input with a compare operator and a voltage
 * threshold; the type it reports is always ANALOG_INPUT_VOLTAGE.
 */
package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.CompareOperator;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInputVoltageWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInputSelection;
import com.ur.urcap.api.domain.value.simple.Voltage;

/**
 * Immutable holder. All three fields are set once in the constructor and returned unchanged, with
 * no null checks.
 */
public class AnalogInputVoltageWaitNodeConfigImpl implements AnalogInputVoltageWaitNodeConfig {

    private final AnalogInputSelection analogInputSelection;
    private final CompareOperator compareOperator;
    private final Voltage voltage;

    /**
     * The order is input selection, operator, then voltage, the same as in the current variant.
     */
    public AnalogInputVoltageWaitNodeConfigImpl(AnalogInputSelection analogInputSelection, CompareOperator compareOperator, Voltage voltage) {
        this.analogInputSelection = analogInputSelection;
        this.compareOperator = compareOperator;
        this.voltage = voltage;
    }

    /**
     * Returned as given; with an AnalogInputImpl selection the type is always ANALOG_INPUT, and
     * the wrapped IO may be null.
     */
    @Override
    public AnalogInputSelection getInputSelection() {
        return analogInputSelection;
    }

    @Override
    public CompareOperator getCompareOperator() {
        return compareOperator;
    }

    @Override
    public Voltage getVoltage() {
        return voltage;
    }

    /**
     * Only this constant and the Voltage value set this class apart from the current variant.
     */
    @Override
    public ConfigType getConfigType() {
        return ConfigType.ANALOG_INPUT_VOLTAGE;
    }

}
