/*
 * Holds one float-register wait condition: the register chosen, a compare operator and a target
 * value. All three are fixed at construction, and the getters return them unchanged. getConfigType
 * always reports FLOAT_REGISTER_INPUT, so callers can tell this configuration apart from other
 * wait-node configurations.
 */
package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.CompareOperator;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.FloatRegisterInputSelection;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.FloatRegisterInputWaitNodeConfig;

public class FloatRegisterInputWaitNodeConfigImpl implements FloatRegisterInputWaitNodeConfig {
    
    private final FloatRegisterInputSelection floatRegisterInputSelection;
    private final CompareOperator compareOperator;
    private final float valueToWaitFor;
    
    public FloatRegisterInputWaitNodeConfigImpl(FloatRegisterInputSelection floatRegisterInputSelection, CompareOperator compareOperator, double valueToWaitFor) {
        this.floatRegisterInputSelection = floatRegisterInputSelection;
        this.compareOperator = compareOperator;
        // The double argument is narrowed to the nearest float, which can lose precision. For
        // example, 0.1 is stored as 0.1f, which reads back as 0.10000000149011612 when widened to
        // double. Values beyond the float range become infinity.
        this.valueToWaitFor = Double.valueOf(valueToWaitFor).floatValue();
    }
    
    @Override
    public FloatRegisterInputSelection getInputSelection() {
        return floatRegisterInputSelection;
    }

    @Override
    public float getValueToWaitFor() {
        return valueToWaitFor;
    }

    @Override
    public CompareOperator getCompareOperator() {
        return compareOperator;
    }

    @Override
    public ConfigType getConfigType() {
        return ConfigType.FLOAT_REGISTER_INPUT;
    }
    
}
