/*
 * Wraps one IO as the target of an expression output: the constructor stores it, getOutput returns
 * it unchanged, and getType always reports OUTPUT.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutputSelection;

public class ExpressionOutputImpl implements ExpressionOutput {

    private IO output;

    public ExpressionOutputImpl(IO io) {
        output = io;
    }

    @Override
    public IO getOutput() {
        return output;
    }

    @Override
    public ExpressionOutputSelection.SelectionType getType() {
        // The type is a constant and is not derived from the stored IO.
        return ExpressionOutputSelection.SelectionType.OUTPUT;
    }

}
