/*
 * Force frame configuration: the constructor fills one final field for the feature and one for
 * each of the six axes, each getter returns its field, and the config type is always FRAME.
 */
package com.ur.urcap.domain.program.configurations.forcenode;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.FrameForceNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.LinearAxisSettings;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.RotationalAxisSettings;

/**
 * Force frame config: the feature the frame follows and one setting per axis, stored exactly as
 * given.
 */
public final class FrameForceNodeConfigImpl implements FrameForceNodeConfig {

    /**
     * Nothing checks this, so a null passed in comes back from getFeature and prints as null in
     * toString.
     */
    private final Feature feature;
    /**
     * The linear axes x, y, z use LinearAxisSettings, while rx, ry, rz below use
     * RotationalAxisSettings.
     */
    private final LinearAxisSettings x;
    private final LinearAxisSettings y;
    private final LinearAxisSettings z;
    private final RotationalAxisSettings rx;
    private final RotationalAxisSettings ry;
    private final RotationalAxisSettings rz;

    /**
     * The order is feature, then x, y, z, then rx, ry, rz; the three linear arguments share one
     * type, as do the three rotational ones, so swapping two within a group still compiles.
     */
    public FrameForceNodeConfigImpl(Feature feature, LinearAxisSettings x, LinearAxisSettings y, LinearAxisSettings z,
                                    RotationalAxisSettings rx, RotationalAxisSettings ry, RotationalAxisSettings rz) {
        this.feature = feature;
        this.x = x;
        this.y = y;
        this.z = z;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
    }

    @Override
    public Feature getFeature() {
        return feature;
    }

    @Override
    public LinearAxisSettings getLinearAxisSettingsX() {
        return x;
    }

    @Override
    public LinearAxisSettings getLinearAxisSettingsY() {
        return y;
    }

    @Override
    public LinearAxisSettings getLinearAxisSettingsZ() {
        return z;
    }

    @Override
    public RotationalAxisSettings getRotationalAxisSettingsRX() {
        return rx;
    }

    @Override
    public RotationalAxisSettings getRotationalAxisSettingsRY() {
        return ry;
    }

    @Override
    public RotationalAxisSettings getRotationalAxisSettingsRZ() {
        return rz;
    }

    /**
     * The same constant for every instance, whatever the fields hold.
     */
    @Override
    public ConfigType getConfigType() {
        return ConfigType.FRAME;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order through their own toString, giving
        // FrameForceNodeConfig{feature=..., x=..., y=..., z=..., rx=..., ry=..., rz=...}; a null
        // field prints as null.
        final StringBuilder sb = new StringBuilder("FrameForceNodeConfig{");
        sb.append("feature=").append(feature);
        sb.append(", x=").append(x);
        sb.append(", y=").append(y);
        sb.append(", z=").append(z);
        sb.append(", rx=").append(rx);
        sb.append(", ry=").append(ry);
        sb.append(", rz=").append(rz);
        sb.append('}');
        return sb.toString();
    }
}
