/*
 * Builds waypoint node configurations and the blend and motion parameter objects they hold. Speed,
 * acceleration and duration arguments pass through one of five validated-unit holders, each built
 * in the constructor from a validator of the strategy provider, and the value returned by that
 * holder is what goes into the new parameter object. The no-blend, shared-blend and shared-motion
 * parameters are single instances that carry only a type tag. The no-argument config methods hand
 * back the defaults given at construction, while every other create method builds a new
 * implementation object from its arguments on each call.
 */
package com.ur.urcap.domain.program.configurations.waypointnode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.BlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.JointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.TimeMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.ToolMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointBlendParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfigFactory;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.urcap.domain.value.ValidatedUnitValue;

import gui.program.NotNull;
import gui.program.validation.WaypointNodeValidationStrategyProvider;

public class WaypointNodeConfigFactoryImpl implements WaypointNodeConfigFactory {

    /**
     * Stateless marker returned by createNoBlendParameters; it holds nothing but its type tag, so
     * one instance serves every caller.
     */
    public static BlendParameters NO_BLEND = new BlendParameters() {

        @Override
        public ParameterType getType() {
            return ParameterType.NO_BLEND;
        }
    };
    /**
     * Single instance returned by createSharedBlendParameters; like NO_BLEND it differs from the
     * other markers only in what getType reports.
     */
    public static BlendParameters SHARED_BLEND = new BlendParameters() {

        @Override
        public ParameterType getType() {
            return ParameterType.SHARED_BLEND;
        }
    };
    /**
     * Single instance returned by createSharedMotionParameters, carrying only the SHARED_MOTION
     * type tag and no speed, acceleration or time.
     */
    public static WaypointMotionParameters SHARED_MOTION = new WaypointMotionParameters() {

        @Override
        public ParameterType getType() {
            return ParameterType.SHARED_MOTION;
        }
    };

    /**
     * Each holder pairs a validator from the strategy provider with a fixed unit, and all five are
     * set once in the constructor and then used by the motion-parameter methods.
     */
    private final ValidatedUnitValue<Time, Time.Unit> durationValidatedValue;
    private final ValidatedUnitValue<AngularSpeed, AngularSpeed.Unit> jointSpeedValidatedValue;
    private final ValidatedUnitValue<AngularAcceleration, AngularAcceleration.Unit> jointAccelerationValidatedValue;
    private final ValidatedUnitValue<Speed, Speed.Unit> toolSpeedValidatedValue;
    private final ValidatedUnitValue<Acceleration, Acceleration.Unit> toolAccelerationValidatedValue;
    private final FixedPositionWaypointNodeConfig defaultFixedPositionWaypointNodeConfig;
    private final VariablePositionWaypointNodeConfig defaultVariablePositionWaypointNodeConfig;

    public WaypointNodeConfigFactoryImpl(final WaypointNodeValidationStrategyProvider strategyProvider,
            final FixedPositionWaypointNodeConfig defaultFixedPositionWaypointNodeConfig,
            final VariablePositionWaypointNodeConfig defaultVariablePositionWaypointNodeConfig) {
        // The unit given to each holder matches the unit in the validator getter's name, for
        // example the InS time validator with seconds and the MeterS2 tool acceleration validator
        // with metres per second squared; the joint acceleration getter names no unit and is
        // paired with degrees per second squared.
        durationValidatedValue = new ValidatedUnitValue<>(strategyProvider.getTimeValidatorEnglishInS(), Time.Unit.S);
        jointSpeedValidatedValue = new ValidatedUnitValue<>(strategyProvider.getJointSpeedLimitValidatorEnglishDegS(),
                AngularSpeed.Unit.DEG_S);
        jointAccelerationValidatedValue = new ValidatedUnitValue<>(strategyProvider.getJointAccelerationLimitValidator(),
                AngularAcceleration.Unit.DEG_S2);
        toolSpeedValidatedValue = new ValidatedUnitValue<>(strategyProvider.getCartesianJointSpeedLimitValidatorEnglishMeterS(),
                Speed.Unit.M_S);
        toolAccelerationValidatedValue = new ValidatedUnitValue<>(
                strategyProvider.getCartesianJointAccelerationLimitValidatorEnglishInMeterS2(), Acceleration.Unit.M_S2);
        // The defaults are kept by reference and returned unchanged by the no-argument
        // createFixedPositionConfig and createVariablePositionConfig.
        this.defaultFixedPositionWaypointNodeConfig = defaultFixedPositionWaypointNodeConfig;
        this.defaultVariablePositionWaypointNodeConfig = defaultVariablePositionWaypointNodeConfig;
    }

    @Override
    public BlendParameters createNoBlendParameters() {
        return NO_BLEND;
    }

    @Override
    public BlendParameters createSharedBlendParameters() {
        return SHARED_BLEND;
    }

    @Override
    public WaypointBlendParameters createWaypointBlendParameter(@NotNull Blend suggestedBlend) {
        // A new object is built on every call, and the suggested blend is passed through without
        // going through any of the validated holders.
        return new WaypointBlendParametersImpl(suggestedBlend);
    }

    @Override
    public WaypointMotionParameters createSharedMotionParameters() {
        return SHARED_MOTION;
    }

    @Override
    public TimeMotionParameters createTimeMotionParameters(@NotNull Time duration, ErrorHandler<Time> errorHandler) {
        // The parameter is overwritten with what the holder returns, so the new object stores the
        // validator's result rather than necessarily the caller's object, and any error goes to
        // errorHandler.
        duration = durationValidatedValue.getValidValue(duration, errorHandler);
        return new TimeMotionParametersImpl(duration);
    }

    @Override
    public JointMotionParameters createJointMotionParameters(@NotNull AngularSpeed jointSpeed,
            ErrorHandler<AngularSpeed> jointSpeedErrorHandler, @NotNull AngularAcceleration jointAcceleration,
            ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler) {
        // Speed is checked before acceleration, each against its own holder and reported to its
        // own handler, and only then is the parameter object built from the two returned values.
        jointSpeed = jointSpeedValidatedValue.getValidValue(jointSpeed, jointSpeedErrorHandler);
        jointAcceleration = jointAccelerationValidatedValue.getValidValue(jointAcceleration, jointAccelerationErrorHandler);
        return new JointMotionParametersImpl(jointSpeed, jointAcceleration);
    }

    @Override
    public ToolMotionParameters createToolMotionParameters(@NotNull Speed toolSpeed, ErrorHandler<Speed> toolSpeedErrorHandler,
            @NotNull Acceleration toolAcceleration, ErrorHandler<Acceleration> toolAccelerationErrorHandler) {
        // Follows the same order as the joint version: tool speed first, then tool acceleration,
        // each reported to its own handler before the object is built from the returned values.
        toolSpeed = toolSpeedValidatedValue.getValidValue(toolSpeed, toolSpeedErrorHandler);
        toolAcceleration = toolAccelerationValidatedValue.getValidValue(toolAcceleration, toolAccelerationErrorHandler);
        return new ToolMotionParametersImpl(toolSpeed, toolAcceleration);
    }

    @Override
    public FixedPositionWaypointNodeConfig createFixedPositionConfig() {
        // Gives back the instance passed to the constructor, so every call returns the same object
        // rather than a new one.
        return defaultFixedPositionWaypointNodeConfig;
    }

    @Override
    public FixedPositionWaypointNodeConfig createFixedPositionConfig(@NotNull BlendParameters blendParameters,
            @NotNull WaypointMotionParameters waypointMotionParameters) {
        // Blend and motion parameters are stored as given; any checking of their values took place
        // when they were made by the create methods above.
        return new FixedPositionWaypointNodeConfigImpl(blendParameters, waypointMotionParameters);
    }

    @Override
    public FixedPositionDefinedWaypointNodeConfig createFixedPositionConfig(@NotNull Pose poseIncludingTcp,
            @NotNull JointPositions qNear, @NotNull BlendParameters blendParameters,
            @NotNull WaypointMotionParameters waypointMotionParameters) {
        // Pose, joint positions and both parameter objects are passed straight to the new config
        // without any checks in this factory.
        return new FixedPositionDefinedWaypointNodeConfigImpl(poseIncludingTcp, qNear, blendParameters, waypointMotionParameters);
    }

    @Override
    public VariablePositionWaypointNodeConfig createVariablePositionConfig() {
        // Like the fixed-position default, returns the single instance given to the constructor.
        return defaultVariablePositionWaypointNodeConfig;
    }

    @Override
    public VariablePositionWaypointNodeConfig createVariablePositionConfig(@NotNull BlendParameters blendParameters,
            @NotNull WaypointMotionParameters waypointMotionParameters) {
        return new VariablePositionWaypointNodeConfigImpl(blendParameters, waypointMotionParameters);
    }

    @Override
    public VariablePositionDefinedWaypointNodeConfig createVariablePositionConfig(@NotNull Variable variable,
            @NotNull BlendParameters blendParameters, @NotNull WaypointMotionParameters waypointMotionParameters) {
        // Builds a new config on each call from the variable and the two parameter objects, and
        // checks none of them here.
        return new VariablePositionDefinedWaypointNodeConfigImpl(variable, blendParameters, waypointMotionParameters);
    }

}
