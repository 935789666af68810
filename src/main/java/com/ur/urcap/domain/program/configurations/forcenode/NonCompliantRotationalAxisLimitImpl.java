/*
 * Holds one angle as an immutable value and reports it, along with a fixed non-compliant settings
 * type, for a rotational axis in a force node configuration.
 */
package com.ur.urcap.domain.program.configurations.forcenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.NonCompliantRotationalAxisLimit;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.RotationalAxisSettings;
import com.ur.urcap.api.domain.value.simple.Angle;

public class NonCompliantRotationalAxisLimitImpl implements NonCompliantRotationalAxisLimit {

    /**
     * Set once in the constructor and never changed; there is no null or range check, so the angle
     * passed in is returned as is.
     */
    private final Angle angularDeviationLimit;

    public NonCompliantRotationalAxisLimitImpl(Angle angularDeviationLimit) {
        this.angularDeviationLimit = angularDeviationLimit;
    }

    @Override
    public Angle getAngularDeviationLimit() {
        return angularDeviationLimit;
    }

    /**
     * Returns the same constant for every instance, whatever the stored angle.
     */
    public RotationalAxisSettings.RotationalAxisSettingsType getRotationalAxisSettingsType() {
        return RotationalAxisSettings.RotationalAxisSettingsType.NON_COMPLIANT;
    }

    @Override
    public String toString() {
        // Builds text such as NonCompliantRotationalAxisForce{angularDeviationLimit=A}, where A is
        // the angle's own string form.
        final StringBuilder sb = new StringBuilder("NonCompliantRotationalAxisForce{");
        sb.append("angularDeviationLimit=").append(angularDeviationLimit);
        sb.append('}');
        return sb.toString();
    }
}
