/*
 * Builds force-node configuration objects: compliant and non-compliant settings for single axes,
 * and a frame configuration that groups them. The constructor creates six ValidatedUnitValue
 * wrappers. Each wrapper pairs one validation strategy from the provider with a fixed unit. Each
 * axis factory method passes its values and the caller's error handlers through the matching
 * wrappers, then builds the implementation object from what getValidValue returns. The wrappers
 * are final and set once, so a factory instance keeps the same validation rules for its whole
 * life.
 */
package com.ur.urcap.domain.program.configurations.forcenode;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.CompliantLinearAxisForce;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.CompliantRotationalAxisTorque;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.ForceNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.FrameForceNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.LinearAxisSettings;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.NonCompliantLinearAxisLimit;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.NonCompliantRotationalAxisLimit;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.forcenode.RotationalAxisSettings;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Force;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.api.domain.value.simple.Torque;
import com.ur.urcap.domain.value.ValidatedUnitValue;

import gui.program.NotNull;
import gui.program.validation.ForceNodeValidationStrategyProvider;

public final class ForceNodeConfigFactoryImpl implements ForceNodeConfigFactory {

    /**
     * Each wrapper couples a validator with the unit it works in. The speed wrapper serves the
     * speed limit of a compliant linear axis. The deviation-limit wrapper checks the length limit
     * of a non-compliant linear axis.
     */
    private final ValidatedUnitValue<Speed,Speed.Unit> speedValidator;
    private final ValidatedUnitValue<Force,Force.Unit> forceValidator;
    private final ValidatedUnitValue<Length,Length.Unit> deviationLimitValidator;
    private final ValidatedUnitValue<Torque,Torque.Unit> torqueValidator;
    private final ValidatedUnitValue<AngularSpeed,AngularSpeed.Unit> angularSpeedValidator;
    private final ValidatedUnitValue<Angle,Angle.Unit> angleValidator;

    /**
     * Every validator is fetched from the provider once, here. The unit paired with each one
     * matches the unit named by its provider method, for example mm/s for the linear speed limit
     * and degrees for the rotational limit.
     */
    public ForceNodeConfigFactoryImpl(ForceNodeValidationStrategyProvider validationStrategyProvider) {
        speedValidator = new ValidatedUnitValue<Speed, Speed.Unit>(validationStrategyProvider.getLimitSpeedValidatorEnglishInMmS(),Speed.Unit.MM_S);
        forceValidator = new ValidatedUnitValue<Force, Force.Unit>(validationStrategyProvider.getForceValidatorEnglishInN(),Force.Unit.N);
        deviationLimitValidator = new ValidatedUnitValue<Length, Length.Unit>(validationStrategyProvider.getLimitValidatorEnglishInMm(),Length.Unit.MM);
        torqueValidator = new ValidatedUnitValue<Torque, Torque.Unit>(validationStrategyProvider.getTorqueValidatorEnglishInNm(),Torque.Unit.NM);
        angularSpeedValidator = new ValidatedUnitValue<AngularSpeed, AngularSpeed.Unit>(validationStrategyProvider.getRotationSpeedValidatorEnglishInDegS(),AngularSpeed.Unit.DEG_S);
        angleValidator = new ValidatedUnitValue<Angle, Angle.Unit>(validationStrategyProvider.getRotationValidatorEnglishInDeg(),Angle.Unit.DEG);
    }


    @Override
    public CompliantLinearAxisForce createCompliantLinearAxisForce(@NotNull Force force, ErrorHandler<Force> forceErrorHandler, @NotNull Speed limit, ErrorHandler<Speed> limitErrorHandler) {
        // Force and speed limit are checked separately, each with the handler given for that
        // value, so a problem in either one goes to its own handler.
        Force validForce = forceValidator.getValidValue(force,forceErrorHandler);
        Speed validSpeedLimit = speedValidator.getValidValue(limit, limitErrorHandler);
        return new CompliantLinearAxisForceImpl(validForce, validSpeedLimit);
    }

    @Override
    public NonCompliantLinearAxisLimit createNonCompliantLinearAxisLimit(@NotNull Length limit, ErrorHandler<Length> limitErrorHandler) {
        // A non-compliant linear axis carries only a length limit, handled by the wrapper set up
        // in millimetres.
        Length validDeviationLimit = deviationLimitValidator.getValidValue(limit, limitErrorHandler);
        return new NonCompliantLinearAxisLimitImpl(validDeviationLimit);
    }

    @Override
    public CompliantRotationalAxisTorque createCompliantRotationalAxisTorque(@NotNull Torque torque, ErrorHandler<Torque> torqueErrorHandler, @NotNull AngularSpeed limit, ErrorHandler<AngularSpeed> limitErrorHandler) {
        // Mirrors the linear case: the torque goes through the Nm wrapper and the angular speed
        // limit through the deg/s wrapper before both reach the implementation.
        Torque validTorque = torqueValidator.getValidValue(torque,torqueErrorHandler);
        AngularSpeed validLimit = angularSpeedValidator.getValidValue(limit, limitErrorHandler);
        return new CompliantRotationalAxisTorqueImpl(validTorque, validLimit);
    }

    @Override
    public NonCompliantRotationalAxisLimit createNonCompliantRotationalAxisLimit(@NotNull Angle limit, ErrorHandler<Angle> limitErrorHandler) {
        // A non-compliant rotational axis carries only an angle limit, handled by the wrapper set
        // up in degrees.
        Angle validLimit = angleValidator.getValidValue(limit, limitErrorHandler);
        return new NonCompliantRotationalAxisLimitImpl(validLimit);
    }

    @Override
    public FrameForceNodeConfig createFrameForceConfig(@NotNull Feature feature,
                                                       @NotNull LinearAxisSettings x,
                                                       @NotNull LinearAxisSettings y,
                                                       @NotNull LinearAxisSettings z,
                                                       @NotNull RotationalAxisSettings rx,
                                                       @NotNull RotationalAxisSettings ry,
                                                       @NotNull RotationalAxisSettings rz) {
        // No validation happens here. The feature and the six axis settings are passed on as
        // given, so any checking of their values depends on how the caller built them.
        return new FrameForceNodeConfigImpl(feature, x, y, z, rx, ry, rz);
    }
}
