package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInputSelection;

public class AnalogInputImpl implements AnalogInput {

    private AnalogIO analogInput;

    /**
     * The IO is stored as given, without a null check: a pin matching no input is wrapped as null.
     */
    public AnalogInputImpl(AnalogIO analogInput) {
        this.analogInput = analogInput;
    }

    @Override
    public AnalogIO getInput() {
        return analogInput;
    }

    /**
     * Always reports ANALOG_INPUT, whatever the wrapped AnalogIO is.
     */
    @Override
    public AnalogInputSelection.SelectionType getType() {
        return AnalogInputSelection.SelectionType.ANALOG_INPUT;
    }
}
