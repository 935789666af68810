/*
 * Wraps one float register as a set node output: the constructor stores the register, getOutput
 * returns it unchanged, and getType always reports FLOAT_REGISTER_OUTPUT.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.FloatRegister;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.FloatRegisterOutput;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.FloatRegisterOutputSelection;

public class FloatRegisterOutputImpl implements FloatRegisterOutput {

    private FloatRegister floatRegister;

    public FloatRegisterOutputImpl(FloatRegister floatRegister) {
        // The register is stored without a null check, and no method in this class reassigns the
        // field after construction.
        this.floatRegister = floatRegister;
    }

    @Override
    public FloatRegister getOutput() {
        return floatRegister;
    }

    @Override
    public FloatRegisterOutputSelection.SelectionType getType() {
        return FloatRegisterOutputSelection.SelectionType.FLOAT_REGISTER_OUTPUT;
    }

}
