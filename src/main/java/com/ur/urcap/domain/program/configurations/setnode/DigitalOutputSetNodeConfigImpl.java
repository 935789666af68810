/*
 * Pairs a digital output selection with the boolean value a set node should write to it. Both are
 * fixed at construction in final fields, and getConfigType always reports DIGITAL_OUTPUT whichever
 * selection is held.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.SetNodeConfig;

public class DigitalOutputSetNodeConfigImpl implements DigitalOutputSetNodeConfig {

    private final DigitalOutputSelection digitalOutputSelection;
    private final boolean outputValue;
    
    public DigitalOutputSetNodeConfigImpl(DigitalOutputSelection digitalOutputSelection, boolean outputValue) {
        this.digitalOutputSelection = digitalOutputSelection;
        // Neither argument is checked, so a null selection passed in comes back as is from
        // getOutputSelection.
        this.outputValue = outputValue;
    }

    @Override
    public DigitalOutputSelection getOutputSelection() {
        return digitalOutputSelection;
    }

    @Override
    public boolean getValueToSet() {
        return outputValue;
    }

    @Override
    public SetNodeConfig.ConfigType getConfigType() {
        return SetNodeConfig.ConfigType.DIGITAL_OUTPUT;
    }

}
