/*
 * Holds the settings of a counted loop: a count and a variable, both given at construction and
 * only read afterwards, while the reported type is always COUNTER.
 */
package com.ur.urcap.domain.program.configurations.loopnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.CounterLoopNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.loopnode.LoopNodeConfig;
import com.ur.urcap.api.domain.variable.Variable;

public class CounterLoopNodeConfigImpl implements CounterLoopNodeConfig {

    /**
     * Not checked for zero or negative values; the getter returns it unchanged.
     */
    private int loopCount;

    /**
     * Stored without a null check and returned as given.
     */
    private Variable variable;

    public CounterLoopNodeConfigImpl(int loopCount, Variable variable) {
        this.loopCount = loopCount;
        this.variable = variable;
    }

    @Override
    public int getLoopCount() {
        return loopCount;
    }

    @Override
    public Variable getLoopCountVariable() {
        return variable;
    }

    @Override
    public LoopNodeConfig.ConfigType getConfigType() {
        return LoopNodeConfig.ConfigType.COUNTER;
    }
}
