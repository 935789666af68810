/*
 * Connects the add-on waypoint configuration API to an internal waypoint program node. A
 * configuration set before the real node exists is kept in a field and applied in createRealNode.
 * Once the real node exists, setConfig writes through to it and getConfig rebuilds a configuration
 * from it. Applying a configuration dispatches on its type to a fixed, relative or variable
 * handler. Each handler sets the node type, blend, motion and position, and registers or
 * deregisters the waypoint name with the naming service as the node moves into or out of the
 * variable type. The two static verify methods check blend and motion kinds against the motion
 * type of the enclosing move node.
 */
package com.ur.urcap.domain.program;

import com.ur.lang.EqualsUtil;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.viewfacade.aspects.CompoundProgramChange;
import com.ur.polyscope.visualizer.viewfacade.PositionNodeType;
import com.ur.swing.validation.AutoCorrectionValidator;
import com.ur.urcap.api.domain.program.nodes.builtin.IllegalWaypointNameException;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointBlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfigFactory;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.Position;
import com.ur.urcap.api.domain.value.Rotation;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.domain.jointposition.JointPositionsImpl;
import com.ur.urcap.domain.program.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waypointnode.FixedPositionWaypointNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waypointnode.JointMotionParametersImpl;
import com.ur.urcap.domain.program.configurations.waypointnode.RelativePositionWaypointNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waypointnode.TimeMotionParametersImpl;
import com.ur.urcap.domain.program.configurations.waypointnode.ToolMotionParametersImpl;
import com.ur.urcap.domain.program.configurations.waypointnode.VariablePositionDefinedWaypointNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waypointnode.VariablePositionWaypointNodeConfigImpl;
import com.ur.urcap.domain.program.configurations.waypointnode.WaypointBlendParametersImpl;
import com.ur.urcap.domain.program.configurations.waypointnode.WaypointNodeConfigFactoryImpl;
import com.ur.urcap.domain.value.PoseImpl;
import com.ur.urcap.domain.variable.AbstractVariable;
import com.ur.urcap.domain.variable.VariableFactoryImpl;

import gui.program.EntityFactory;
import gui.program.IgnoreProgramChanges;
import gui.program.MotionDefiningNode;
import gui.program.ThrowIfNonCompoundProgramChanges;
import gui.program.position.WaypointNode;
import gui.program.services.TCPReference;
import gui.program.validation.WaypointNodeValidationStrategyProvider;

import java.util.regex.Pattern;

import javax.vecmath.Point3d;

public class WaypointNodeImpl extends ProgramNodeImpl<WaypointNode> implements com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode {

    /**
     * Upper bound on name length, counting the leading letter; the pattern below allows this value
     * minus one further characters after that letter.
     */
    private static final int MAX_NAME_LENGTH = 15;
    /**
     * A name must start with an ASCII letter, followed by 0 to 14 letters, digits or underscores,
     * so 1 to 15 characters in all: "Waypoint_1" matches, while "1wp" and any 16-character name
     * fail. Field initializers run right after super(), so the pattern is ready when the
     * constructor checks the name.
     */
    private final Pattern legalName = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{0,"+String.valueOf(MAX_NAME_LENGTH-1)+"}");
    private final WaypointNodeConfigFactoryImpl waypointNodeConfigFactory;
    private VariableFactoryImpl variableFactory;
    /**
     * Name given at construction; toString returns it while no real node exists.
     */
    private String suggestedName;
    /**
     * Name of a freshly created default node; registerWaypoint uses it as the base for a unique
     * name.
     */
    private String defaultWaypointName;
    /**
     * Last configuration passed to setConfig, or null if none was set; createRealNode applies it
     * to the real node when that node is created later.
     */
    private WaypointNodeConfig config;
    private final InverseKinematicProvider ikProvider;
    private final ValueFactoryProvider valueFactoryProvider;
    /**
     * Defaults are read once from throwaway nodes made by the entity factory, so they match what a
     * new node of each type holds.
     */
    private final WaypointNodeConfig defaultConfig;
    private final FixedPositionWaypointNodeConfig defaultFixedPositionConfig;
    private final VariablePositionWaypointNodeConfig defaultVariablePositionConfig;
    /**
     * Used by applyBlend to snap a requested blend radius, written as a string in metres, to the
     * nearest value the validator accepts.
     */
    private final AutoCorrectionValidator blendRadiusValidatorEnglishInM;

    private EntityFactory entityFactory;

    public WaypointNodeImpl(EntityFactory entityFactoryImpl,
                            WaypointNodeValidationStrategyProvider waypointNodeValidationStrategyProvider,
                            ValueFactoryProvider valueFactoryProvider,
                            InverseKinematicProvider inverseKinematicProvider,
                            VariableFactoryImpl variableFactory,
                            String suggestedName) {
        super();
        // The name is checked before any field is set, so an illegal or null name throws without
        // creating any of the throwaway nodes below.
        if( suggestedName == null || ! legalName.matcher(suggestedName).matches()) {
            throw new IllegalWaypointNameException(String.format("Waypoint name %s is illegal", suggestedName));
        }
        this.entityFactory = entityFactoryImpl;
        // Three scratch nodes are created: one left at its initial type and two forced to FIXED
        // and VARIABLE, so that a default configuration of each kind can be read from them.
        WaypointNode waypointNodeWithDefaultConfig = entityFactoryImpl.createWaypointNode();
        this.defaultWaypointName = waypointNodeWithDefaultConfig.getName();
        WaypointNode waypointNodeWithDefaultFixedPositionConfig = entityFactoryImpl.createWaypointNode();
        waypointNodeWithDefaultFixedPositionConfig.setType(PositionNodeType.FIXED);
        WaypointNode waypointNodeWithDefaultVariablePositionConfig = entityFactoryImpl.createWaypointNode();
        waypointNodeWithDefaultVariablePositionConfig.setType(PositionNodeType.VARIABLE);

        // getConfigFromNode builds poses and joint values through this provider, so it is assigned
        // before the calls below that use it.
        this.valueFactoryProvider = valueFactoryProvider;
        this.ikProvider = inverseKinematicProvider;
        defaultConfig = getConfigFromNode(waypointNodeWithDefaultConfig);
        // The cast depends on getConfigFromNode returning a fixed-position configuration for a
        // node of type FIXED.
        defaultFixedPositionConfig = (FixedPositionWaypointNodeConfig) getConfigFromNode(waypointNodeWithDefaultFixedPositionConfig);
        defaultVariablePositionConfig = (VariablePositionWaypointNodeConfig) getConfigFromNode(waypointNodeWithDefaultVariablePositionConfig);
        blendRadiusValidatorEnglishInM = waypointNodeValidationStrategyProvider.getBlendRadiusValidatorEnglishInM();
        // The config factory handed to callers is built from the same default fixed and variable
        // configurations this node reports.
        waypointNodeConfigFactory = new WaypointNodeConfigFactoryImpl(waypointNodeValidationStrategyProvider, defaultFixedPositionConfig, defaultVariablePositionConfig);
        this.variableFactory = variableFactory;
        this.suggestedName = suggestedName;
    }

    @Override
    @IgnoreProgramChanges
    public WaypointNode createRealNode(RealNodeFactory realNodeFactory) {
        // The real node is created and stored first, so getRealProgramNode returns it and any
        // later setConfig writes straight through to it.
        setRealProgramNode(realNodeFactory.create(this));
        WaypointNode realProgramNode = getRealProgramNode();
        // Replays a configuration set before the real node existed; if none was set, the real node
        // keeps its own initial settings.
        if (config != null) {
            applyConfig(config, realProgramNode);
        }
        return realProgramNode;
    }

    @Override
    void doVisit(int childIndex, int depth, ProgramNodeVisitor visitor) {
        visitor.visit(this, childIndex, depth);
    }

    @Override
    public WaypointNodeConfigFactory getConfigFactory() {
        return waypointNodeConfigFactory;
    }

    @Override
    @ThrowIfNonCompoundProgramChanges
    public synchronized com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode setConfig(WaypointNodeConfig waypointConfig) {
        // Delegates to doSetConfig and returns this node so calls can be chained.
        return doSetConfig(waypointConfig);
    }

    @CompoundProgramChange
    @IgnoreProgramChanges(NonUIThreadOnly = true)
    private com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode doSetConfig(WaypointNodeConfig waypointConfig) {
        WaypointNode realProgramNode = getRealProgramNode();
        if(realProgramNode != null){
            // applyConfig can throw on an incompatible blend or motion, or on a failed
            // inverse-kinematics solution. The field below is then not updated and keeps its
            // previous value.
            applyConfig(waypointConfig, realProgramNode);
        }
        // The configuration is stored even when no real node exists yet, so createRealNode can
        // apply it later.
        this.config = waypointConfig;
        return this;
    }

    private void applyConfig(final WaypointNodeConfig waypointConfig, final WaypointNode realProgramNode) {
        // A null configuration leaves the real node unchanged.
        if (waypointConfig == null) {
            return;
        }
        // Each case casts to the concrete implementation class, so a configuration object of any
        // other class fails with a ClassCastException.
        switch (waypointConfig.getConfigType()) {
            case FIXED_POSITION:
                applyFixedPosition((FixedPositionWaypointNodeConfigImpl) waypointConfig, realProgramNode);
                break;
            case RELATIVE_POSITION:
                applyRelativePosition((RelativePositionWaypointNodeConfigImpl) waypointConfig, realProgramNode);
                break;
            case VARIABLE_POSITION:
                applyVariablePosition((VariablePositionWaypointNodeConfigImpl) waypointConfig, realProgramNode);
                break;
        }
    }

    private void applyVariablePosition(final VariablePositionWaypointNodeConfigImpl waypointConfig,
                                       final WaypointNode realProgramNode) {
        //deregister the waypoint name when switching to a variable position.
        if (realProgramNode.getType() != PositionNodeType.VARIABLE) {
            if (entityFactory.getNamingService().isNameUsed(WaypointNode.class, realProgramNode.getName())) {
                deregisterWaypoint(realProgramNode);
            }
        }
        // The type is set before blend and motion are applied, and the variable is assigned last.
        realProgramNode.setType(PositionNodeType.VARIABLE);
        applyBlend(waypointConfig.getBlendParameters(), realProgramNode);
        applyMotion(waypointConfig.getMotionParameters(), realProgramNode);
        setVariableOnRealNode(realProgramNode, waypointConfig);
    }

    private synchronized void setVariableOnRealNode(final WaypointNode realProgramNode,
                                                    final VariablePositionWaypointNodeConfig waypointConfig) {
        // The variable is cleared first, so an undefined variable configuration leaves the node
        // with no variable.
        realProgramNode.setVariable(null);
        if (waypointConfig instanceof VariablePositionDefinedWaypointNodeConfigImpl) {
            AbstractVariable variable = (AbstractVariable) ((VariablePositionDefinedWaypointNodeConfigImpl) waypointConfig).getVariable();
            //make sure the variable is registered before it is set on the node
            if (!variable.isRegistered()) {
                    // An unregistered variable gets its real variable created here, so that
                    // getRealVariable below has a real variable to return.
                    variable.createAndSetRealVariable();
            }
            realProgramNode.setVariable(variable.getRealVariable());
        }
    }

    private void applyRelativePosition(final RelativePositionWaypointNodeConfigImpl waypointConfig,
                                       final WaypointNode realProgramNode) {
        // The previous type must be read before setType overwrites it. Only a node leaving the
        // variable type gets a new name registered at the end.
        boolean registerWaypoint = PositionNodeType.VARIABLE == realProgramNode.getType();
        realProgramNode.setType(PositionNodeType.RELATIVE);
        applyBlend(waypointConfig.getBlendParameter(), realProgramNode);
        applyMotion(waypointConfig.getWaypointMotionParameters(), realProgramNode);

        // The start pose and joints are passed to the node as given, without inverse kinematics. A
        // null joint set becomes an undefined joint vector.
        Pose fromPose = waypointConfig.getFromPose();
        Point3d fromPosition = getPosition(fromPose.getPosition());
        Point3d fromAngle = getRotation(fromPose.getRotation());
        JointPositionVector fromJoints = getJointPositionVector(waypointConfig.getFromQ());
        realProgramNode.setRelativeFromPosition(fromJoints, fromPosition, fromAngle);

        Pose pose = waypointConfig.getToPose();
        Point3d position = getPosition(pose.getPosition());
        Point3d angle = getRotation(pose.getRotation());
        JointPositionVector joints = getJointPositionVector(waypointConfig.getToQ());
        // The target pose and joints are also set directly, in metres and radians, as converted by
        // the helpers below.
        realProgramNode.setPosition(joints, position, angle);
        if( registerWaypoint) {
            registerWaypoint(realProgramNode);
        }
    }

    private void applyFixedPosition(final FixedPositionWaypointNodeConfigImpl waypointConfig,
                                    final WaypointNode realProgramNode) {
        // As in the relative case, the previous type decides whether a waypoint name is registered
        // after the position is set.
        boolean registerWaypoint = PositionNodeType.VARIABLE == realProgramNode.getType();
        realProgramNode.setType(PositionNodeType.FIXED);
        applyBlend(waypointConfig.getBlendParameters(), realProgramNode);
        applyMotion(waypointConfig.getMotionParameters(), realProgramNode);

        if (waypointConfig instanceof FixedPositionDefinedWaypointNodeConfigImpl) {
            FixedPositionDefinedWaypointNodeConfigImpl fixedConfig = (FixedPositionDefinedWaypointNodeConfigImpl) waypointConfig;
            Pose pose = fixedConfig.getPose();
            JointPositionVector qnearJoints = getJointPositionVector(fixedConfig.getQNear());

            // The position is changed only when the config has a pose and a defined qNear. If
            // either is missing, the node keeps its current position.
            if (pose != null && !qnearJoints.isUndefined()) {
                Point3d position = getPosition(pose.getPosition());
                Point3d angle = getRotation(pose.getRotation());
                TCPReference referencePoint = realProgramNode.getTCPReference();
                // Joints are solved from the requested pose, seeded with qNear and using the
                // node's TCP reference. Only the pose from the configuration is stored, together
                // with the solved joints.
                JointPositionVector joints = ikProvider.getInverseKinematics(position, angle, qnearJoints, referencePoint);

                if (joints == null) {
                    // By the time this throws, type, blend and motion have already been written to
                    // the real node, and the waypoint registration below is skipped.
                    throw new IllegalArgumentException("Inverse kinematics could not find a solution.");
                }
                realProgramNode.setPosition(joints, position, angle);
            }
        } else {
            // An undefined fixed configuration clears the position: an undefined joint vector and
            // zeroed position and rotation points.
            realProgramNode.setPosition(new JointPositionVector(), new Point3d(), new Point3d());
        }
        if (registerWaypoint) {
            registerWaypoint(realProgramNode);
        }
    }

    private Point3d getPosition(Position position) {
        // Converts to a Point3d holding x, y, z in metres, the form the real node's setters take.
        return new Point3d(
                position.getX(Length.Unit.M),
                position.getY(Length.Unit.M),
                position.getZ(Length.Unit.M)
        );
    }

    private Point3d getRotation(Rotation rotation) {
        // Converts to a Point3d holding rx, ry, rz in radians.
        return new Point3d(
                rotation.getRX(Angle.Unit.RAD),
                rotation.getRY(Angle.Unit.RAD),
                rotation.getRZ(Angle.Unit.RAD)
        );
    }

    private JointPositionVector getJointPositionVector(JointPositions jointPositions) {
        if (jointPositions != null) {
            // The array has six slots, filled in the order getAllJointPositions returns the
            // joints, each converted to radians.
            double[] qJoints = new double[6];
            int i = 0;
            for (JointPosition nextJoint : jointPositions.getAllJointPositions()) {
                qJoints[i++] = nextJoint.getPosition(Angle.Unit.RAD);
            }
            return new JointPositionVector(qJoints);
        }
        // A null joint set gives an undefined vector; applyFixedPosition and getJointPositions
        // test for this with isUndefined.
        return new JointPositionVector();
    }

    private void applyBlend(final BlendParameters blendParameters, final WaypointNode realProgramNode) {
        // Compatibility is checked before any setter runs, so a rejected blend leaves the node
        // unchanged by this method.
        verifyCompatibleBlend(blendParameters.getType(), realProgramNode.getMotionDefiningNode());
        switch (blendParameters.getType()) {
            case NO_BLEND:
                // No blend makes the waypoint a stop point.
                realProgramNode.setStopPoint(true);
                realProgramNode.setConfiguredBlend(WaypointNode.BlendType.NO_BLEND);
                break;
            case SHARED_BLEND:
                realProgramNode.setStopPoint(false);
                // A shared blend turns off the stop point and takes the radius from the shared
                // parameter, so no radius is written here.
                realProgramNode.setUseSharedBlendParameter(true);
                realProgramNode.setConfiguredBlend(WaypointNode.BlendType.SHARED_BLEND);
                break;
            case WAYPOINT_BLEND:
                realProgramNode.setStopPoint(false);
                realProgramNode.setUseSharedBlendParameter(false);
                // The radius goes through a string and back. For example, 0.05 m becomes "0.05",
                // the validator returns its nearest valid value as a string, and the parsed number
                // is what the node stores.
                final double blendLength = ((WaypointBlendParameters) blendParameters).getBlend().getRadiusLength().getAs(Length.Unit.M);
                final String blendString = String.valueOf(blendLength);
                final double internallyUsedBlend = Double.parseDouble(blendRadiusValidatorEnglishInM.getNearestValidValue(blendString));
                realProgramNode.setBlendRadius(internallyUsedBlend);
                realProgramNode.setConfiguredBlend(WaypointNode.BlendType.BLEND_WITH_RADIUS);
                break;
        }
    }

    public static void verifyCompatibleBlend(BlendParameters.ParameterType blendParameterType, MotionDefiningNode motionDefiningNode) {
        // With no enclosing move node, every blend kind is accepted.
        if( motionDefiningNode != null) {
            MotionDefiningNode.MotionType motionType = motionDefiningNode.getMotionType();
            switch( motionType) {
                case PROCESS_MOVE:
                    // A process move accepts only a shared or per-waypoint blend; no blend is
                    // rejected.
                    if( !EqualsUtil.equalsOneOf(blendParameterType, BlendParameters.ParameterType.SHARED_BLEND, BlendParameters.ParameterType.WAYPOINT_BLEND)) {
                        throw new IllegalArgumentException(MOVE_NODE_MOTION_TYPE +motionType+ INCOMPATIBLE_WITH_MOTION_PARAMETERS_TYPE +blendParameterType);
                    }
                    break;
                case JOINT_MOVE:
                case LINEAR_MOVE:
                    // Joint and linear moves accept no blend or a per-waypoint blend, but not a
                    // shared blend. Motion types not listed here are not checked.
                    if( !EqualsUtil.equalsOneOf(blendParameterType, BlendParameters.ParameterType.NO_BLEND, BlendParameters.ParameterType.WAYPOINT_BLEND)) {
                        throw new IllegalArgumentException(MOVE_NODE_MOTION_TYPE +motionType+ INCOMPATIBLE_WITH_MOTION_PARAMETERS_TYPE +blendParameterType);
                    }
                    break;
            }
        }
    }

    /**
     * Message pieces used by both verify methods; the motion type and parameter type are placed
     * between and after them.
     */
    private static final String MOVE_NODE_MOTION_TYPE = "Move node motion type ";
    private static final String INCOMPATIBLE_WITH_MOTION_PARAMETERS_TYPE = " incompatible with motion parameters type ";

    private void applyMotion(WaypointMotionParameters waypointMotionParameters, WaypointNode realProgramNode) {
        // Checked before any setter runs, as in applyBlend.
        verifyCompatibleMotion(waypointMotionParameters.getType(), realProgramNode.getMotionDefiningNode());
        switch (waypointMotionParameters.getType()) {
            case TIME_MOTION:
                TimeMotionParametersImpl timeParams = (TimeMotionParametersImpl) waypointMotionParameters;
                Time time = timeParams.getTime();
                // Time motion stores the duration in seconds and turns on the next-motion time. It
                // does not change the stored speed or acceleration values.
                realProgramNode.setNextMotionTime(time.getAs(Time.Unit.S));
                realProgramNode.setUsingSharedParameters(false);
                realProgramNode.setSpecifyNextMotionTime(true);
                realProgramNode.setConfiguredWaypointMotionType(WaypointNode.WaypointMotionType.TIME_MOTION);
                break;
            case JOINT_MOTION:
                JointMotionParametersImpl jointMotionParams = (JointMotionParametersImpl) waypointMotionParameters;
                AngularSpeed jointSpeed = jointMotionParams.getJointSpeed();
                // Joint speed is stored in rad/s and joint acceleration in rad/s².
                realProgramNode.setJointSpeed(jointSpeed.getAs(AngularSpeed.Unit.RAD_S));

                AngularAcceleration jointAcc = jointMotionParams.getJointAcceleration();
                realProgramNode.setJointAcceleration(jointAcc.getAs(AngularAcceleration.Unit.RAD_S2));

                realProgramNode.setUsingSharedParameters(false);
                realProgramNode.setSpecifyNextMotionTime(false);
                realProgramNode.setConfiguredWaypointMotionType(WaypointNode.WaypointMotionType.JOINT_MOTION);
                break;
            case TOOL_MOTION:
                ToolMotionParametersImpl toolParams = (ToolMotionParametersImpl) waypointMotionParameters;
                Speed toolSpeed = toolParams.getToolSpeed();
                // Tool speed is stored in m/s and tool acceleration in m/s².
                realProgramNode.setCartesianSpeed(toolSpeed.getAs(Speed.Unit.M_S));

                Acceleration toolAccel = toolParams.getToolAcceleration();
                realProgramNode.setCartesianAcceleration(toolAccel.getAs(Acceleration.Unit.M_S2));

                realProgramNode.setUsingSharedParameters(false);
                realProgramNode.setSpecifyNextMotionTime(false);
                realProgramNode.setConfiguredWaypointMotionType(WaypointNode.WaypointMotionType.TOOL_MOTION);
                break;
            // Shared motion switches on the shared parameters and off the next-motion time, and
            // leaves the stored speed, acceleration and time values untouched.
            case SHARED_MOTION:
                realProgramNode.setUsingSharedParameters(true);
                realProgramNode.setSpecifyNextMotionTime(false);
                realProgramNode.setConfiguredWaypointMotionType(WaypointNode.WaypointMotionType.SHARED_MOTION);
                break;
        }
    }

    public static void verifyCompatibleMotion(WaypointMotionParameters.ParameterType waypointMotionParamterType, MotionDefiningNode motionDefiningNode) {
        // With no enclosing move node, every motion kind is accepted.
        if( motionDefiningNode != null) {
            MotionDefiningNode.MotionType motionType = motionDefiningNode.getMotionType();
            switch( motionType) {
                case PROCESS_MOVE:
                    // A process move accepts tool or shared motion only.
                    if( !EqualsUtil.equalsOneOf(waypointMotionParamterType, WaypointMotionParameters.ParameterType.TOOL_MOTION, WaypointMotionParameters.ParameterType.SHARED_MOTION)) {
                        throw new IllegalArgumentException(MOVE_NODE_MOTION_TYPE +motionType+ INCOMPATIBLE_WITH_MOTION_PARAMETERS_TYPE +waypointMotionParamterType);
                    }
                    break;
                case JOINT_MOVE:
                    // A joint move accepts time, joint or shared motion; tool motion is rejected.
                    if( !EqualsUtil.equalsOneOf(waypointMotionParamterType, WaypointMotionParameters.ParameterType.TIME_MOTION, WaypointMotionParameters.ParameterType.JOINT_MOTION, WaypointMotionParameters.ParameterType.SHARED_MOTION)) {
                        throw new IllegalArgumentException(MOVE_NODE_MOTION_TYPE +motionType+ INCOMPATIBLE_WITH_MOTION_PARAMETERS_TYPE +waypointMotionParamterType);
                    }
                    break;
                case LINEAR_MOVE:
                    // A linear move accepts time, tool or shared motion; joint motion is rejected.
                    // Other motion types pass unchecked.
                    if( !EqualsUtil.equalsOneOf(waypointMotionParamterType, WaypointMotionParameters.ParameterType.TIME_MOTION, WaypointMotionParameters.ParameterType.TOOL_MOTION, WaypointMotionParameters.ParameterType.SHARED_MOTION)) {
                        throw new IllegalArgumentException(MOVE_NODE_MOTION_TYPE +motionType+ INCOMPATIBLE_WITH_MOTION_PARAMETERS_TYPE +waypointMotionParamterType);
                    }
                    break;
            }
        }
    }

    @Override
    public synchronized WaypointNodeConfig getConfig() {
        // Once a real node exists, each call builds a new configuration from its current state, so
        // changes made directly on the node show up and the stored field is ignored.
        WaypointNode realProgramNode = getRealProgramNode();
        if (realProgramNode != null) {
            return getConfigFromNode(realProgramNode);
        } else if (config == null) {
            // With no real node and nothing set, callers get the default configuration read at
            // construction.
            return defaultConfig;
        }
        return config;
    }

    private WaypointNodeConfig getConfigFromNode(final WaypointNode waypointNode) {
        switch (waypointNode.getType()) {
            case FIXED:
                return getFixedConfig(waypointNode);
            case RELATIVE:
                return getRelativeConfig(waypointNode);
            case VARIABLE:
                return getVariableConfig(waypointNode);
        }
        // Reached when the node type is none of the three handled cases.
        return defaultFixedPositionConfig;
    }

    private WaypointNodeConfig getFixedConfig(final WaypointNode waypointNode) {
        // A defined configuration needs both a pose and defined joints. The node's stored joints
        // become its qNear, which applyFixedPosition uses as the inverse-kinematics seed.
        if (waypointNode.getPose() != null && !waypointNode.getJointPositionVector().isUndefined()) {
            return new FixedPositionDefinedWaypointNodeConfigImpl(
                    getPose(waypointNode.getPose()),
                    getJointPositions(waypointNode.getJointPositionVector()),
                    getBlendParameters(waypointNode),
                    getWaypointMotionParameters(waypointNode));
        }
        return new FixedPositionWaypointNodeConfigImpl(
                getBlendParameters(waypointNode),
                getWaypointMotionParameters(waypointNode));
    }

    private WaypointNodeConfig getRelativeConfig(final WaypointNode waypointNode) {
        // The start pose is assembled from the node's relative-from tool position and axis angle.
        // Undefined joint vectors come back as null joint positions.
        return new RelativePositionWaypointNodeConfigImpl(
                getPose(new Pose6d(
                        waypointNode.getRelativeFromToolPosition(),
                        waypointNode.getRelativeFromToolAxisAngle()
                        )),
                getJointPositions(waypointNode.getRelativeFromJointPositionVector()),
                getPose(waypointNode.getPose()),
                getJointPositions(waypointNode.getJointPositionVector()),
                getBlendParameters(waypointNode),
                getWaypointMotionParameters(waypointNode));
    }

    private WaypointNodeConfig getVariableConfig(final WaypointNode waypointNode) {
        // A node with no variable yields the undefined variable configuration; otherwise its
        // variable is wrapped through the variable factory.
        if (waypointNode.getVariable() == null) {
            return new VariablePositionWaypointNodeConfigImpl(
                    getBlendParameters(waypointNode),
                    getWaypointMotionParameters(waypointNode));
        }
        return new VariablePositionDefinedWaypointNodeConfigImpl(
                variableFactory.createVariable(waypointNode.getVariable()),
                getBlendParameters(waypointNode),
                getWaypointMotionParameters(waypointNode));
    }

    private PoseImpl getPose(final Pose6d pose6d) {
        if (pose6d != null) {
            // Values are read as metres and radians, matching what the apply methods write.
            return new PoseImpl(
                    pose6d.getX(),
                    pose6d.getY(),
                    pose6d.getZ(),
                    pose6d.getRX(),
                    pose6d.getRY(),
                    pose6d.getRZ(),
                    valueFactoryProvider,
                    Length.Unit.M,
                    Angle.Unit.RAD
                    );
        }
        // A null pose gives a null result, as getFixedConfig and getRelativeConfig may pass
        // through.
        return null;
    }

    private JointPositions getJointPositions(final JointPositionVector joints) {
        // An undefined vector gives null. Otherwise the first six entries are read as radians.
        if (!joints.isUndefined()) {
            double[] qJoints = joints.getJoints();
            return new JointPositionsImpl(valueFactoryProvider.getSimpleValueFactory(),
                    qJoints[0], qJoints[1], qJoints[2], qJoints[3], qJoints[4], qJoints[5], Angle.Unit.RAD);
        }
        return null;
    }

    private BlendParameters getBlendParameters(final WaypointNode waypointNode) {
        switch (waypointNode.getBlendType()) {
            case BLEND_WITH_RADIUS:
                // The radius is read back in metres and wrapped in a new blend value on each call.
                return new WaypointBlendParametersImpl(
                        valueFactoryProvider.getBlendFactory().createBlend(valueFactoryProvider.getSimpleValueFactory().
                                createLength(waypointNode.getBlendRadius(), Length.Unit.M)));
            case NO_BLEND:
                // No blend and shared blend return the single constants held by the config factory
                // instead of new objects.
                return WaypointNodeConfigFactoryImpl.NO_BLEND;
            case SHARED_BLEND:
                return WaypointNodeConfigFactoryImpl.SHARED_BLEND;
            default:
                // Any other blend type yields null blend parameters.
                return null;
        }
    }

    private WaypointMotionParameters getWaypointMotionParameters(final WaypointNode waypointNode) {
        SimpleValueFactory simpleValueFactory = valueFactoryProvider.getSimpleValueFactory();

        switch (waypointNode.getWaypointMotionType()) {
            case SHARED_MOTION:
                // Shared motion returns the factory constant. The other kinds are rebuilt from the
                // node's values in the same units that applyMotion writes.
                return WaypointNodeConfigFactoryImpl.SHARED_MOTION;
            case TIME_MOTION:
                return new TimeMotionParametersImpl(
                        simpleValueFactory.createTime(waypointNode.getNextMotionTime(), Time.Unit.S));
            case JOINT_MOTION:
                return new JointMotionParametersImpl(
                        simpleValueFactory.createAngularSpeed(waypointNode.getJointSpeed(), AngularSpeed.Unit.RAD_S),
                        simpleValueFactory.createAngularAcceleration(waypointNode.getJointAcceleration(), AngularAcceleration.Unit.RAD_S2));
            case TOOL_MOTION:
                return new ToolMotionParametersImpl(
                        simpleValueFactory.createSpeed(waypointNode.getCartesianSpeed(), Speed.Unit.M_S),
                        simpleValueFactory.createAcceleration(waypointNode.getCartesianAcceleration(), Acceleration.Unit.M_S2));
            default:
                // Any other motion type yields null motion parameters.
                return null;
        }
    }

    String getSuggestedName() {
        return suggestedName;
    }

    private void registerWaypoint(WaypointNode waypointNode) {
        // The unique name is derived from the default waypoint name, not from the suggested name.
        // The naming service picks a variant if that name is already taken.
        final String waypointName = entityFactory.getNamingService().makeUniqueName(WaypointNode.class, defaultWaypointName);
        waypointNode.setName(waypointName);
        // The name is set on the node before it is registered, so the entity is registered under
        // its new name.
        entityFactory.getNamingService().registerNamedEntity(waypointNode);
    }

    private void deregisterWaypoint(WaypointNode waypointNode) {
        entityFactory.getNamingService().deregisterNamedEntity(waypointNode);
    }

    @Override
    public String toString() {
        // Before createRealNode runs, the suggested name stands in for the node in its text form.
        if (getRealProgramNode() == null) {
            return suggestedName;
        }
        return super.toString();
    }

}
