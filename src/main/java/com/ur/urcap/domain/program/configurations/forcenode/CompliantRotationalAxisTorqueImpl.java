/*
 * Holds a torque and an angular speed limit for a compliant rotational axis, both set once in
 * final fields by the constructor and returned as stored by the getters.
 */
package com.ur.urcap.domain.program.configurations.forcenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.CompliantRotationalAxisTorque;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.RotationalAxisSettings;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Torque;

public final class CompliantRotationalAxisTorqueImpl implements CompliantRotationalAxisTorque {

    private final Torque torque;
    private final AngularSpeed angularSpeedLimit;

    /**
     * Neither argument is checked, so a null is kept, returned by its getter and printed as null
     * by toString.
     */
    public CompliantRotationalAxisTorqueImpl(Torque torque, AngularSpeed angularSpeedLimit) {
        this.angularSpeedLimit = angularSpeedLimit;
        this.torque = torque;
    }

    @Override
    public Torque getTorque() {
        return torque;
    }

    @Override
    public AngularSpeed getAngularSpeedLimit() {
        return angularSpeedLimit;
    }

    /**
     * Returns the same COMPLIANT constant for every instance, whatever values are stored.
     */
    public RotationalAxisSettings.RotationalAxisSettingsType getRotationalAxisSettingsType() {
        return RotationalAxisSettings.RotationalAxisSettingsType.COMPLIANT;
    }

    @Override
    public String toString() {
        // Output has the form CompliantRotationalAxisTorque{torque=..., angularSpeedLimit=...},
        // with each value rendered by its own toString.
        final StringBuilder sb = new StringBuilder("CompliantRotationalAxisTorque{");
        sb.append("torque=").append(torque);
        sb.append(", angularSpeedLimit=").append(angularSpeedLimit);
        sb.append('}');
        return sb.toString();
    }
}
