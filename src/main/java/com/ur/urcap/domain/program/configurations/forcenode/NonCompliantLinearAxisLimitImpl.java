package com.ur.urcap.domain.program.configurations.forcenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.LinearAxisSettings;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.NonCompliantLinearAxisLimit;
import com.ur.urcap.api.domain.value.simple.Length;

/**
 * Holds only the deviation limit. The settings type is fixed, so an instance always describes a
 * non-compliant linear axis.
 */
public class NonCompliantLinearAxisLimitImpl implements NonCompliantLinearAxisLimit {

    private final Length deviationLimit;

    public NonCompliantLinearAxisLimitImpl(Length deviationLimit) {
        this.deviationLimit = deviationLimit;
    }

    @Override
    public Length getDeviationLimit() {
        return deviationLimit;
    }

    /**
     * Always NON_COMPLIANT for this class.
     */
    public LinearAxisSettings.LinearAxisSettingsType getLinearAxisSettingsType() {
        return LinearAxisSettings.LinearAxisSettingsType.NON_COMPLIANT;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("NonCompliantLinearAxisLimit{");
        sb.append("deviationLimit=").append(deviationLimit);
        sb.append('}');
        return sb.toString();
    }
}
