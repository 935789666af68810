/*
 * Wraps one analog IO as an output selection whose type is always the plain analog output kind.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputSelection;

public class AnalogOutputImpl implements AnalogOutput {

    /**
     * Only the constructor assigns this, so getOutput returns the IO passed in at construction,
     * null included.
     */
    private AnalogIO analogOutput;

    public AnalogOutputImpl(AnalogIO analogOutput) {
        this.analogOutput = analogOutput;
    }

    @Override
    public AnalogIO getOutput() {
        return analogOutput;
    }

    @Override
    public AnalogOutputSelection.SelectionType getType() {
        return AnalogOutputSelection.SelectionType.ANALOG_OUTPUT;
    }
}
