/*
 * Adds to the variable-position waypoint configuration the variable that supplies the position.
 * The blend and motion parameters go to the superclass constructor, and getVariableDefinition
 * reports DEFINED.
 */
package com.ur.urcap.domain.program.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.variable.Variable;

public class VariablePositionDefinedWaypointNodeConfigImpl extends VariablePositionWaypointNodeConfigImpl implements VariablePositionDefinedWaypointNodeConfig {
    private final Variable variable;

    /**
     * Java requires the superclass to be built first, so the blend and motion parameters are
     * passed up before the variable is stored.
     */
    public VariablePositionDefinedWaypointNodeConfigImpl(Variable variable, BlendParameters blendParameters, WaypointMotionParameters waypointMotionParameters) {
        super(blendParameters, waypointMotionParameters);
        this.variable = variable;
    }

    public Variable getVariable() {
        return variable;
    }

    /**
     * Returns DEFINED for every instance, because this subclass always carries a variable.
     */
    @Override
    public VariableDefinition getVariableDefinition() {
        return VariableDefinition.DEFINED;
    }
}
