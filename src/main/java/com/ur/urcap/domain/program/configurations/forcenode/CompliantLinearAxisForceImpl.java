/*
 * Represents a compliant linear axis setting for a force node: a force paired with a speed limit,
 * both fixed at construction. getLinearAxisSettingsType always returns COMPLIANT, and toString
 * renders both stored values.
 */
package com.ur.urcap.domain.program.configurations.forcenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.CompliantLinearAxisForce;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.LinearAxisSettings;
import com.ur.urcap.api.domain.value.simple.Force;
import com.ur.urcap.api.domain.value.simple.Speed;

/**
 * Being final, the class has no subclasses that could override the fixed COMPLIANT type or the
 * getters.
 */
public final class CompliantLinearAxisForceImpl implements CompliantLinearAxisForce {

    private final Force force;

    private final Speed speedLimit;

    /**
     * Values are stored with no checks; a null force or speed limit is kept and appears as "null"
     * in toString.
     */
    public CompliantLinearAxisForceImpl(Force force, Speed speedLimit) {
        this.force = force;
        this.speedLimit = speedLimit;
    }

    @Override
    public Force getForce() {
        return force;
    }

    @Override
    public Speed getSpeedLimit() {
        return speedLimit;
    }

    public LinearAxisSettings.LinearAxisSettingsType getLinearAxisSettingsType() {
        return LinearAxisSettings.LinearAxisSettingsType.COMPLIANT;
    }

    @Override
    public String toString() {
        // For example, force F and limit S give "CompliantLinearAxisForce{force=F, speedLimit=S}",
        // where each value is shown through its own toString.
        final StringBuilder sb = new StringBuilder("CompliantLinearAxisForce{");
        sb.append("force=").append(force);
        sb.append(", speedLimit=").append(speedLimit);
        sb.append('}');
        return sb.toString();
    }
}
