/*
 * Holds one immutable relative-position waypoint setup: a start pose and start joint positions, an
 * end pose and end joint positions, and the blend and motion parameters. The constructor only
 * stores its arguments and the getters return them unchanged, so the object never changes after it
 * is built. getConfigType reports RELATIVE_POSITION, so callers can check the kind of
 * configuration before they cast to this class.
 */
package com.ur.urcap.domain.program.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

public class RelativePositionWaypointNodeConfigImpl implements WaypointNodeConfig {
    private final Pose fromPose;
    private final JointPositions fromQ;
    private final Pose toPose;
    private final JointPositions toQ;
    private final BlendParameters blendParameter;
    private final WaypointMotionParameters waypointMotionParameters;

    /**
     * Stores the six arguments as given, with no checks and no copies; nothing here makes sure
     * that fromQ and fromPose, or toQ and toPose, describe the same point.
     */
    public RelativePositionWaypointNodeConfigImpl(Pose fromPose, JointPositions fromQ,
                                                  Pose toPose, JointPositions toQ,
                                                  BlendParameters blendParameter,
                                                  WaypointMotionParameters waypointMotionParameters) {
        this.fromPose = fromPose;
        this.fromQ = fromQ;
        this.toPose = toPose;
        this.toQ = toQ;
        this.blendParameter = blendParameter;
        this.waypointMotionParameters = waypointMotionParameters;
    }

    public Pose getFromPose() {
        return fromPose;
    }

    public Pose getToPose() {
        return toPose;
    }

    public BlendParameters getBlendParameter() {
        return blendParameter;
    }

    public WaypointMotionParameters getWaypointMotionParameters() {
        return waypointMotionParameters;
    }

    /**
     * Always RELATIVE_POSITION, whatever the fields hold; this is what tells this configuration
     * apart from other WaypointNodeConfig kinds.
     */
    @Override
    public ConfigType getConfigType() {
        return ConfigType.RELATIVE_POSITION;
    }

    /**
     * Joint-space form of the start point, kept beside getFromPose; this class never checks the
     * two against each other.
     */
    public JointPositions getFromQ() {
        return fromQ;
    }

    public JointPositions getToQ() {
        return toQ;
    }
}
