/*
 * Wait-node config that pairs a chosen analog input with a compare operator and a current
 * threshold, and always reports its type as ANALOG_INPUT_CURRENT.
 */
package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.CompareOperator;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInputCurrentWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInputSelection;
import com.ur.urcap.api.domain.value.simple.Current;

/**
 * Immutable holder. All three fields are set once in the constructor and returned unchanged, with
 * no null checks.
 */
public class AnalogInputCurrentWaitNodeConfigImpl implements AnalogInputCurrentWaitNodeConfig {

    private final AnalogInputSelection analogInputSelection;
    private final CompareOperator compareOperator;
    private final Current current;

    /**
     * The order is input selection, operator, then current.
     */
    public AnalogInputCurrentWaitNodeConfigImpl(AnalogInputSelection analogInputSelection, CompareOperator compareOperator, Current current) {
        this.analogInputSelection = analogInputSelection;
        this.compareOperator = compareOperator;
        this.current = current;
    }

    /**
     * Returned as given; an AnalogInputImpl selection, for one, always reports ANALOG_INPUT and
     * may wrap a null IO.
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
    public Current getCurrent() {
        return current;
    }

    /**
     * Only this constant and the Current value set this class apart from the voltage variant.
     */
    @Override
    public ConfigType getConfigType() {
        return ConfigType.ANALOG_INPUT_CURRENT;
    }

}
