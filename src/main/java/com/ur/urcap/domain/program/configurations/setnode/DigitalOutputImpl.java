/*
 * Wraps one IO as a digital output selection: the constructor stores it, getOutput hands it back
 * unchanged, and getType always reports DIGITAL_OUTPUT.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSelection;

public class DigitalOutputImpl implements DigitalOutput {

    private IO digitalOutput;

    public DigitalOutputImpl(IO io) {
        digitalOutput = io;
    }

    @Override
    public IO getOutput() {
        return digitalOutput;
    }

    @Override
    public DigitalOutputSelection.SelectionType getType() {
        // The type is a constant and is never derived from the stored IO.
        return DigitalOutputSelection.SelectionType.DIGITAL_OUTPUT;
    }

}
