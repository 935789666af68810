/*
 * Builds move node configurations and their motion parameters for joint, linear and process moves,
 * and keeps one shared set of defaults read from a real move node. Each public create method that
 * takes arguments packs them, with a JoinPoint, into an AroundClosure and hands it to
 * NotNullArgumentAspect's around advice. When that advice proceeds, the closure calls a run
 * method, which goes through a handle method that records stack trace classes on failure, and that
 * reaches a build method that does the work. The no-argument create methods skip the closure and
 * call their handle method directly. The defaults are static and are filled by the first
 * constructor that finds them unset.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveNodeConfigFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.blend.Blend;
import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.urcap.domain.program.MoveNodeImpl;
import com.ur.urcap.domain.value.ValidatedBlend;
import com.ur.urcap.domain.value.ValidatedUnitValue;
import com.ur.urcap.exception.UncaughtExceptionAspect;
import com.ur.view.polyscope.interception.NotNullArgumentAspect;
import com.ur.view.polyscope.interception.ProgramUndoRedoAspect;

import gui.program.IgnoreProgramChanges;
import gui.program.MotionDefiningNode;
import gui.program.MoveNode;
import gui.program.NotNull;
import gui.program.validation.MoveNodeValidationStrategyProvider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class MoveNodeConfigFactoryImpl implements MoveNodeConfigFactory {
    /**
     * Four per-instance validators, each paired with a unit: joint speed in deg/s and joint
     * acceleration in deg/s² for MoveJ, and tool speed in m/s and tool acceleration in m/s² for
     * MoveL. The MoveL pair is also used for MoveP parameters, so changing these limits affects
     * both linear and process moves.
     */
    private final ValidatedUnitValue<AngularSpeed,AngularSpeed.Unit> moveJSpeedValidatedValue;
    private final ValidatedUnitValue<AngularAcceleration, AngularAcceleration.Unit> moveJAccelerationValidatedValue;
    private final ValidatedUnitValue<Speed, Speed.Unit> moveLSpeedValidatedValue;
    private final ValidatedUnitValue<Acceleration, Acceleration.Unit> moveLAccelerationValidatedValue;

    /**
     * Checks blend radii in metres. Only the MoveP parameter path reads it.
     */
    private final ValidatedBlend validatedBlend;
    
    /**
     * This holds the default that matches the motion type the node had when the defaults were
     * read. It is null until a constructor fills it. Its null test is what decides whether a
     * constructor reads the node at all.
     */
    private static MoveNodeConfig defaultMoveNodeConfig = null;

    /**
     * Per-type defaults shared by every instance. The no-argument create methods return these same
     * objects rather than copies, so every caller receives one reference per motion type.
     */
    private static MovePMoveNodeConfig defaultMovePMoveNodeConfig = null;
    private static MoveLMoveNodeConfig defaultMoveLMoveNodeConfig = null;
    private static MoveJMoveNodeConfig defaultMoveJMoveNodeConfig = null;

    /**
     * Static descriptions of each intercepted method execution, one for each method and each
     * overload. They are set by initJoinPoints when the class loads. The public methods pass them
     * to Factory.makeJP to build a join point for each call.
     */
    private static JoinPoint.StaticPart createDefaultConfigurationsPoint;
    private static JoinPoint.StaticPart moveJMotionParametersPoint;
    private static JoinPoint.StaticPart moveLMotionParametersPoint;
    private static JoinPoint.StaticPart movePMotionParametersPoint;
    private static JoinPoint.StaticPart moveJConfigPoint;
    private static JoinPoint.StaticPart moveJConfigWithParametersPoint;
    private static JoinPoint.StaticPart moveLConfigPoint;
    private static JoinPoint.StaticPart moveLConfigWithParametersPoint;
    private static JoinPoint.StaticPart movePConfigPoint;
    private static JoinPoint.StaticPart movePConfigWithParametersPoint;

    static {
        // Runs before any constructor or method, so the static parts are already set when makeJP
        // reads them.
        initJoinPoints();
    }

    /**
     * Builds the validators from the provider first, then fills the shared defaults from moveNode
     * only when they are still unset. For example, constructing three factories reads the node
     * only in the first of them; the later two ignore moveNode entirely.
     */
    public MoveNodeConfigFactoryImpl(MoveNodeValidationStrategyProvider moveNodeValidationStrategyProvider, MoveNode moveNode) {
        moveJSpeedValidatedValue =
                new ValidatedUnitValue<AngularSpeed, AngularSpeed.Unit>(moveNodeValidationStrategyProvider.getJointSpeedLimitValidatorEnglishDegS(), AngularSpeed.Unit.DEG_S);
        moveJAccelerationValidatedValue =
                new ValidatedUnitValue<AngularAcceleration, AngularAcceleration.Unit>(moveNodeValidationStrategyProvider.getJointAccelerationLimitValidatorEnglishInDegS2(), AngularAcceleration.Unit.DEG_S2);
        moveLSpeedValidatedValue =
                new ValidatedUnitValue<Speed, Speed.Unit>(moveNodeValidationStrategyProvider.getCartesianJointSpeedLimitValidatorEnglishMeterS(), Speed.Unit.M_S);
        moveLAccelerationValidatedValue =
                new ValidatedUnitValue<Acceleration, Acceleration.Unit>(moveNodeValidationStrategyProvider.getCartesianJointAccelerationLimitValidatorEnglishInMeterS2(), Acceleration.Unit.M_S2);
        // The blend validator uses the same provider, with lengths in metres.
        this.validatedBlend = new ValidatedBlend(moveNodeValidationStrategyProvider.getBlendRadiusValidatorEnglishInM(), Length.Unit.M);

        // The test is on the general default only. The three per-type defaults are assigned in the
        // same body, so they are treated as set whenever this one is.
        if (defaultMoveNodeConfig == null) {
            createDefaultConfigurations(moveNode);
        }
    }

    /**
     * The method is static, so its join point carries no this or target object. The work is handed
     * to ProgramUndoRedoAspect's around advice through a closure holding moveNode and the join
     * point. The defaults stay null unless that advice proceeds.
     */
    @IgnoreProgramChanges
    private static void createDefaultConfigurations(MoveNode moveNode) {
        // This and target are null because there is no instance. moveNode is the only argument
        // recorded.
        JoinPoint joinPoint = Factory.makeJP(createDefaultConfigurationsPoint, null, null, moveNode);
        ProgramUndoRedoAspect.aspectOf().aroundAnnotatedMethod(new MoveNodeConfigFactoryImpl$AjcClosure1(new Object[]{moveNode, joinPoint}).linkClosureAndJoinPoint(65536));
    }
    
    @Override
    public MoveNodeConfig getDefaultMoveConfig() {
        // This returns the shared default chosen from the node's original motion type. It is null
        // if no constructor has filled it yet.
        return defaultMoveNodeConfig;
    }

    @Override
    public MoveJMotionParameters createMoveJMotionParameters(@NotNull AngularSpeed jointSpeed,
                                                             ErrorHandler<AngularSpeed> jointSpeedErrorHandler,
                                                             @NotNull AngularAcceleration jointAcceleration,
                                                             ErrorHandler<AngularAcceleration> jointAccelerationErrorHandler) {
        // The arguments are recorded in the parameter order declared for
        // moveJMotionParametersPoint in initJoinPoints.
        JoinPoint joinPoint = Factory.makeJP(moveJMotionParametersPoint, this, this, new Object[]{jointSpeed, jointSpeedErrorHandler, jointAcceleration, jointAccelerationErrorHandler});
        // The closure's array puts this first and the join point last. AjcClosure5 reads these
        // slots by index, so reordering either side breaks the casts in its run method.
        return (MoveJMotionParameters) NotNullArgumentAspect.aspectOf().aroundAnnotatedMethod(new MoveNodeConfigFactoryImpl$AjcClosure5(new Object[]{this, jointSpeed, jointSpeedErrorHandler, jointAcceleration, jointAccelerationErrorHandler, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * This is the linear counterpart of createMoveJMotionParameters, using Cartesian speed and
     * acceleration. It resumes through AjcClosure9 into runMoveLMotionParameters.
     */
    @Override
    public MoveLMotionParameters createMoveLMotionParameters(@NotNull Speed toolSpeed,
                                                             ErrorHandler<Speed> toolSpeedErrorHandler,
                                                             @NotNull Acceleration toolAcceleration,
                                                             ErrorHandler<Acceleration> toolAccelerationErrorHandler) {
        JoinPoint joinPoint = Factory.makeJP(moveLMotionParametersPoint, this, this, new Object[]{toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler});
        // The array layout must stay in step with the slot indexes AjcClosure9 reads.
        return (MoveLMotionParameters) NotNullArgumentAspect.aspectOf().aroundAnnotatedMethod(new MoveNodeConfigFactoryImpl$AjcClosure9(new Object[]{this, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @Override
    public MovePMotionParameters createMovePMotionParameters(@NotNull Speed toolSpeed,
                                                             ErrorHandler<Speed> toolSpeedErrorHandler,
                                                             @NotNull Acceleration toolAcceleration,
                                                             ErrorHandler<Acceleration> toolAccelerationErrorHandler,
                                                             @NotNull Blend blend, ErrorHandler<Blend> blendErrorHandler) {
        JoinPoint joinPoint = Factory.makeJP(movePMotionParametersPoint, this, this, new Object[]{toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, blend, blendErrorHandler});
        // There are eight slots here, with blend and its handler placed before the join point,
        // matching AjcClosure13.run.
        return (MovePMotionParameters) NotNullArgumentAspect.aspectOf().aroundAnnotatedMethod(new MoveNodeConfigFactoryImpl$AjcClosure13(new Object[]{this, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, blend, blendErrorHandler, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * This returns the shared MoveJ default. With no arguments there is no closure and no
     * NotNullArgumentAspect call; only the UncaughtExceptionAspect handling wraps it.
     */
    @Override
    public MoveJMoveNodeConfig createMoveJConfig() {
        JoinPoint joinPoint = Factory.makeJP(moveJConfigPoint, this, this);
        // The same JoinPoint object is passed twice, once as a plain join point and once cast for
        // the handle method's signature test.
        return (MoveJMoveNodeConfig) handleDefaultMoveJConfig(this, joinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * This wraps given parameters in a fresh MoveJ configuration via AjcClosure19 and
     * runMoveJConfig. Unlike the MoveL and MoveP forms, it takes no feature.
     */
    @Override
    public MoveJMoveNodeConfig createMoveJConfig(@NotNull MoveJMotionParameters moveJMotionParameters) {
        JoinPoint joinPoint = Factory.makeJP(moveJConfigWithParametersPoint, this, this, moveJMotionParameters);
        return (MoveJMoveNodeConfig) NotNullArgumentAspect.aspectOf().aroundAnnotatedMethod(new MoveNodeConfigFactoryImpl$AjcClosure19(new Object[]{this, moveJMotionParameters, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * This returns the shared MoveL default by the same direct handle path as createMoveJConfig().
     */
    @Override
    public MoveLMoveNodeConfig createMoveLConfig() {
        JoinPoint joinPoint = Factory.makeJP(moveLConfigPoint, this, this);
        return (MoveLMoveNodeConfig) handleDefaultMoveLConfig(this, joinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    public MoveLMoveNodeConfig createMoveLConfig(@NotNull MoveLMotionParameters moveLMotionParameters,
                                                 @NotNull Feature feature) {
        JoinPoint joinPoint = Factory.makeJP(moveLConfigWithParametersPoint, this, this, moveLMotionParameters, feature);
        return (MoveLMoveNodeConfig) NotNullArgumentAspect.aspectOf().aroundAnnotatedMethod(new MoveNodeConfigFactoryImpl$AjcClosure25(new Object[]{this, moveLMotionParameters, feature, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * This returns the shared MoveP default by the same direct handle path as createMoveJConfig().
     */
    @Override
    public MovePMoveNodeConfig createMovePConfig() {
        JoinPoint joinPoint = Factory.makeJP(movePConfigPoint, this, this);
        return (MovePMoveNodeConfig) handleDefaultMovePConfig(this, joinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    public MovePMoveNodeConfig createMovePConfig(@NotNull MovePMotionParameters movePMotionParameters,
                                                 @NotNull Feature feature) {
        JoinPoint joinPoint = Factory.makeJP(movePConfigWithParametersPoint, this, this, movePMotionParameters, feature);
        return (MovePMoveNodeConfig) NotNullArgumentAspect.aspectOf().aroundAnnotatedMethod(new MoveNodeConfigFactoryImpl$AjcClosure31(new Object[]{this, movePMotionParameters, feature, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * The node's type is read before the switches below overwrite it, and set back at the end.
     * Each getter reads the node in its current motion type, so every setMotionType call must
     * precede its matching getter.
     */
    static final void createDefaultConfigurations_aroundBody0(MoveNode moveNode, JoinPoint thisJoinPoint) {
        MotionDefiningNode.MotionType defaultMotionType = moveNode.getMotionType();
        moveNode.setMotionType(MotionDefiningNode.MotionType.JOINT_MOVE);
        defaultMoveJMoveNodeConfig = MoveNodeImpl.getMoveJMoveNodeConfigFromRealNode(moveNode);
        moveNode.setMotionType(MotionDefiningNode.MotionType.LINEAR_MOVE);
        defaultMoveLMoveNodeConfig = MoveNodeImpl.getMoveLMoveNodeConfigFromRealNode(moveNode);
        moveNode.setMotionType(MotionDefiningNode.MotionType.PROCESS_MOVE);
        defaultMovePMoveNodeConfig = MoveNodeImpl.getMovePMoveNodeConfigFromRealNode(moveNode);

        // The general default is chosen from the type saved before the switches, not from the
        // node's current type. For example, a node that started as LINEAR_MOVE yields the MoveL
        // default, even though the node is PROCESS_MOVE at this point.
        switch (defaultMotionType) {
            case JOINT_MOVE:
                defaultMoveNodeConfig = defaultMoveJMoveNodeConfig;
                break;
            case LINEAR_MOVE:
                defaultMoveNodeConfig = defaultMoveLMoveNodeConfig;
                break;
            case PROCESS_MOVE:
                defaultMoveNodeConfig = defaultMovePMoveNodeConfig;
                break;
            // Any motion type other than the three handled cases falls back to the MoveJ default.
            default:
                defaultMoveNodeConfig = defaultMoveJMoveNodeConfig;
        }
        moveNode.setMotionType(defaultMotionType);
    }

    /**
     * Validates speed, then acceleration, with this instance's joint validators. The parameters
     * are built from the values those validators return, not from the raw inputs. A null error
     * handler is passed through as given.
     */
    private static final MoveJMotionParameters buildMoveJMotionParameters(MoveNodeConfigFactoryImpl factory, AngularSpeed jointSpeed, ErrorHandler jointSpeedErrorHandler, AngularAcceleration jointAcceleration, ErrorHandler jointAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        AngularSpeed validJointSpeed = factory.moveJSpeedValidatedValue.getValidValue(jointSpeed, jointSpeedErrorHandler);
        AngularAcceleration validJointAcceleration = factory.moveJAccelerationValidatedValue.getValidValue(jointAcceleration, jointAccelerationErrorHandler);
        return new MoveJMotionParametersImpl(validJointSpeed, validJointAcceleration);
    }

    // Methods declaring exceptions run unwrapped; otherwise the stack trace classes are recorded before rethrowing.
    private static final Object handleMoveJMotionParameters(MoveNodeConfigFactoryImpl factory, AngularSpeed jointSpeed, ErrorHandler jointSpeedErrorHandler, AngularAcceleration jointAcceleration, ErrorHandler jointAccelerationErrorHandler, JoinPoint thisJoinPoint, UncaughtExceptionAspect inst, ProceedingJoinPoint pjp) {
        // The signature tested is the one built for the public method's join point, so which
        // branch runs depends on the exception list recorded for that method in initJoinPoints.
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return buildMoveJMotionParameters(factory, jointSpeed, jointSpeedErrorHandler, jointAcceleration, jointAccelerationErrorHandler, pjp);
        }
        try {
            return buildMoveJMotionParameters(factory, jointSpeed, jointSpeedErrorHandler, jointAcceleration, jointAccelerationErrorHandler, pjp);
        } catch (Throwable throwable) {
            // The current class context is recorded against the throwable through the aspect's
            // handler before the rethrow. The caller still receives the same exception object.
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(inst.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * AjcClosure5.run calls this. It supplies UncaughtExceptionAspect's instance and reuses the
     * join point as the ProceedingJoinPoint that the handle method tests.
     */
    static final MoveJMotionParameters runMoveJMotionParameters(MoveNodeConfigFactoryImpl moveNodeConfigFactoryImpl, AngularSpeed angularSpeed, ErrorHandler speedErrorHandler, AngularAcceleration angularAcceleration, ErrorHandler accelerationErrorHandler, JoinPoint thisJoinPoint) {
        return (MoveJMotionParameters) handleMoveJMotionParameters(moveNodeConfigFactoryImpl, angularSpeed, speedErrorHandler, angularAcceleration, accelerationErrorHandler, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
    }

    /**
     * This mirrors the MoveJ build, using the Cartesian speed and acceleration validators, and
     * returns a new MoveLMotionParametersImpl.
     */
    private static final MoveLMotionParameters buildMoveLMotionParameters(MoveNodeConfigFactoryImpl factory, Speed toolSpeed, ErrorHandler toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler toolAccelerationErrorHandler, JoinPoint thisJoinPoint) {
        Speed validToolSpeed = factory.moveLSpeedValidatedValue.getValidValue(toolSpeed, toolSpeedErrorHandler);
        Acceleration validToolAcceleration = factory.moveLAccelerationValidatedValue.getValidValue(toolAcceleration, toolAccelerationErrorHandler);
        return new MoveLMotionParametersImpl(validToolSpeed, validToolAcceleration);
    }

    /**
     * The same two-way split as handleMoveJMotionParameters, placed around
     * buildMoveLMotionParameters.
     */
    private static final Object handleMoveLMotionParameters(MoveNodeConfigFactoryImpl factory, Speed toolSpeed, ErrorHandler toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler toolAccelerationErrorHandler, JoinPoint thisJoinPoint, UncaughtExceptionAspect inst, ProceedingJoinPoint pjp) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return buildMoveLMotionParameters(factory, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, pjp);
        }
        try {
            return buildMoveLMotionParameters(factory, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, pjp);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(inst.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * AjcClosure9.run calls this. It adds the aspect instance and the proceeding join point before
     * the handle step.
     */
    static final MoveLMotionParameters runMoveLMotionParameters(MoveNodeConfigFactoryImpl moveNodeConfigFactoryImpl, Speed speed, ErrorHandler speedErrorHandler, Acceleration acceleration, ErrorHandler accelerationErrorHandler, JoinPoint thisJoinPoint) {
        return (MoveLMotionParameters) handleMoveLMotionParameters(moveNodeConfigFactoryImpl, speed, speedErrorHandler, acceleration, accelerationErrorHandler, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
    }

    /**
     * The blend is validated before speed and acceleration. The constructor still takes speed,
     * acceleration and blend in that order. Speed and acceleration reuse the MoveL validators, so
     * MoveP shares MoveL's limits.
     */
    private static final MovePMotionParameters buildMovePMotionParameters(MoveNodeConfigFactoryImpl factory, Speed toolSpeed, ErrorHandler toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler toolAccelerationErrorHandler, Blend blend, ErrorHandler blendErrorHandler, JoinPoint thisJoinPoint) {
        Blend validBlend = factory.validatedBlend.getValidValue(blend, blendErrorHandler);
        Speed validToolSpeed = factory.moveLSpeedValidatedValue.getValidValue(toolSpeed, toolSpeedErrorHandler);
        Acceleration validToolAcceleration = factory.moveLAccelerationValidatedValue.getValidValue(toolAcceleration, toolAccelerationErrorHandler);
        return new MovePMotionParametersImpl(validToolSpeed, validToolAcceleration, validBlend);
    }

    /**
     * The same split as the other handle methods, around buildMovePMotionParameters.
     */
    private static final Object handleMovePMotionParameters(MoveNodeConfigFactoryImpl factory, Speed toolSpeed, ErrorHandler toolSpeedErrorHandler, Acceleration toolAcceleration, ErrorHandler toolAccelerationErrorHandler, Blend blend, ErrorHandler blendErrorHandler, JoinPoint thisJoinPoint, UncaughtExceptionAspect inst, ProceedingJoinPoint pjp) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return buildMovePMotionParameters(factory, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, blend, blendErrorHandler, pjp);
        }
        try {
            return buildMovePMotionParameters(factory, toolSpeed, toolSpeedErrorHandler, toolAcceleration, toolAccelerationErrorHandler, blend, blendErrorHandler, pjp);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(inst.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * AjcClosure13.run calls this. It passes all six values plus the aspect instance and the
     * proceeding join point.
     */
    static final MovePMotionParameters runMovePMotionParameters(MoveNodeConfigFactoryImpl moveNodeConfigFactoryImpl, Speed speed, ErrorHandler speedErrorHandler, Acceleration acceleration, ErrorHandler accelerationErrorHandler, Blend blend, ErrorHandler blendErrorHandler, JoinPoint thisJoinPoint) {
        return (MovePMotionParameters) handleMovePMotionParameters(moveNodeConfigFactoryImpl, speed, speedErrorHandler, acceleration, accelerationErrorHandler, blend, blendErrorHandler, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
    }

    /**
     * The arguments are ignored and the shared static default is returned. The result is null
     * until a constructor has filled the defaults.
     */
    private static final MoveJMoveNodeConfig buildDefaultMoveJConfig(MoveNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        return defaultMoveJMoveNodeConfig;
    }

    /**
     * The same split as the other handle methods. Here the guarded call only reads a static field.
     */
    private static final Object handleDefaultMoveJConfig(MoveNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint, UncaughtExceptionAspect inst, ProceedingJoinPoint pjp) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return buildDefaultMoveJConfig(factory, pjp);
        }
        try {
            return buildDefaultMoveJConfig(factory, pjp);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(inst.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * Each call makes a new configuration around the given parameters; nothing is shared between
     * callers, unlike the default path.
     */
    private static final MoveJMoveNodeConfig buildMoveJConfig(MoveNodeConfigFactoryImpl factory, MoveJMotionParameters moveJMotionParameters, JoinPoint thisJoinPoint) {
        return new MoveJMoveNodeConfigImpl(moveJMotionParameters);
    }

    /**
     * The same split as the other handle methods, around buildMoveJConfig.
     */
    private static final Object handleMoveJConfig(MoveNodeConfigFactoryImpl factory, MoveJMotionParameters moveJMotionParameters, JoinPoint thisJoinPoint, UncaughtExceptionAspect inst, ProceedingJoinPoint pjp) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return buildMoveJConfig(factory, moveJMotionParameters, pjp);
        }
        try {
            return buildMoveJConfig(factory, moveJMotionParameters, pjp);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(inst.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * AjcClosure19.run calls this.
     */
    static final MoveJMoveNodeConfig runMoveJConfig(MoveNodeConfigFactoryImpl moveNodeConfigFactoryImpl, MoveJMotionParameters moveJMotionParameters, JoinPoint thisJoinPoint) {
        return (MoveJMoveNodeConfig) handleMoveJConfig(moveNodeConfigFactoryImpl, moveJMotionParameters, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
    }

    /**
     * This returns the shared MoveL default and ignores its arguments. It is null before any
     * constructor has filled the defaults.
     */
    private static final MoveLMoveNodeConfig buildDefaultMoveLConfig(MoveNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        return defaultMoveLMoveNodeConfig;
    }

    /**
     * The same split as the other handle methods, around buildDefaultMoveLConfig.
     */
    private static final Object handleDefaultMoveLConfig(MoveNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint, UncaughtExceptionAspect inst, ProceedingJoinPoint pjp) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return buildDefaultMoveLConfig(factory, pjp);
        }
        try {
            return buildDefaultMoveLConfig(factory, pjp);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(inst.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * The feature is wrapped in a new MoveNodeFeatureImpl before building, so the configuration
     * holds that wrapper rather than the Feature passed in.
     */
    private static final MoveLMoveNodeConfig buildMoveLConfig(MoveNodeConfigFactoryImpl factory, MoveLMotionParameters moveLMotionParameters, Feature feature, JoinPoint thisJoinPoint) {
        return new MoveLMoveNodeConfigImpl(moveLMotionParameters, new MoveNodeFeatureImpl(feature));
    }

    /**
     * The same split as the other handle methods, around buildMoveLConfig.
     */
    private static final Object handleMoveLConfig(MoveNodeConfigFactoryImpl factory, MoveLMotionParameters moveLMotionParameters, Feature feature, JoinPoint thisJoinPoint, UncaughtExceptionAspect inst, ProceedingJoinPoint pjp) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return buildMoveLConfig(factory, moveLMotionParameters, feature, pjp);
        }
        try {
            return buildMoveLConfig(factory, moveLMotionParameters, feature, pjp);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(inst.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * AjcClosure25.run calls this.
     */
    static final MoveLMoveNodeConfig runMoveLConfig(MoveNodeConfigFactoryImpl moveNodeConfigFactoryImpl, MoveLMotionParameters moveLMotionParameters, Feature feature, JoinPoint thisJoinPoint) {
        return (MoveLMoveNodeConfig) handleMoveLConfig(moveNodeConfigFactoryImpl, moveLMotionParameters, feature, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
    }

    /**
     * This returns the shared MoveP default and ignores its arguments. It is null before any
     * constructor has filled the defaults.
     */
    private static final MovePMoveNodeConfig buildDefaultMovePConfig(MoveNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint) {
        return defaultMovePMoveNodeConfig;
    }

    /**
     * The same split as the other handle methods, around buildDefaultMovePConfig.
     */
    private static final Object handleDefaultMovePConfig(MoveNodeConfigFactoryImpl factory, JoinPoint thisJoinPoint, UncaughtExceptionAspect inst, ProceedingJoinPoint pjp) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return buildDefaultMovePConfig(factory, pjp);
        }
        try {
            return buildDefaultMovePConfig(factory, pjp);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(inst.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * This wraps the feature in a new MoveNodeFeatureImpl, as the MoveL build does, and pairs it
     * with the given MoveP parameters.
     */
    private static final MovePMoveNodeConfig buildMovePConfig(MoveNodeConfigFactoryImpl factory, MovePMotionParameters movePMotionParameters, Feature feature, JoinPoint thisJoinPoint) {
        return new MovePMoveNodeConfigImpl(movePMotionParameters, new MoveNodeFeatureImpl(feature));
    }

    /**
     * The same split as the other handle methods, around buildMovePConfig.
     */
    private static final Object handleMovePConfig(MoveNodeConfigFactoryImpl factory, MovePMotionParameters movePMotionParameters, Feature feature, JoinPoint thisJoinPoint, UncaughtExceptionAspect inst, ProceedingJoinPoint pjp) {
        if (pjp.getSignature() instanceof MethodSignature
                && ((MethodSignature) pjp.getSignature()).getExceptionTypes().length > 0) {
            return buildMovePConfig(factory, movePMotionParameters, feature, pjp);
        }
        try {
            return buildMovePConfig(factory, movePMotionParameters, feature, pjp);
        } catch (Throwable throwable) {
            UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(inst.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), throwable);
            throw throwable;
        }
    }

    /**
     * AjcClosure31.run calls this.
     */
    static final MovePMoveNodeConfig runMovePConfig(MoveNodeConfigFactoryImpl moveNodeConfigFactoryImpl, MovePMotionParameters movePMotionParameters, Feature feature, JoinPoint thisJoinPoint) {
        return (MovePMoveNodeConfig) handleMovePConfig(moveNodeConfigFactoryImpl, movePMotionParameters, feature, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
    }

    /**
     * Builds one method-execution static part per intercepted method. Each is made from a
     * signature naming the method, its parameter types and names, and its return type. The two
     * overloads of each create config method are told apart only by their parameter lists.
     */
    private static void initJoinPoints() {

        // The file name and class given here are what every static part made by this factory
        // reports as its source.
        Factory factory = new Factory("MoveNodeConfigFactoryImpl.java", MoveNodeConfigFactoryImpl.class);
        // The parameter type and parameter name lists are colon-separated and must stay aligned
        // one to one. For example, moveNode pairs with gui.program.MoveNode.
        createDefaultConfigurationsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "createDefaultConfigurations", "com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl", "gui.program.MoveNode", "moveNode", "", "void"), 45);
        moveJMotionParametersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveJMotionParameters", "com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.AngularSpeed:com.ur.urcap.api.domain.validation.ErrorHandler:com.ur.urcap.api.domain.value.simple.AngularAcceleration:com.ur.urcap.api.domain.validation.ErrorHandler", "jointSpeed:jointSpeedErrorHandler:jointAcceleration:jointAccelerationErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters"), 74);
        moveLMotionParametersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveLMotionParameters", "com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.Speed:com.ur.urcap.api.domain.validation.ErrorHandler:com.ur.urcap.api.domain.value.simple.Acceleration:com.ur.urcap.api.domain.validation.ErrorHandler", "toolSpeed:toolSpeedErrorHandler:toolAcceleration:toolAccelerationErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters"), 84);
        movePMotionParametersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMovePMotionParameters", "com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.value.simple.Speed:com.ur.urcap.api.domain.validation.ErrorHandler:com.ur.urcap.api.domain.value.simple.Acceleration:com.ur.urcap.api.domain.validation.ErrorHandler:com.ur.urcap.api.domain.value.blend.Blend:com.ur.urcap.api.domain.validation.ErrorHandler", "toolSpeed:toolSpeedErrorHandler:toolAcceleration:toolAccelerationErrorHandler:blend:blendErrorHandler", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters"), 94);
        moveJConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveJConfig", "com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig"), 107);
        // This overload differs from moveJConfigPoint only in listing MoveJMotionParameters as its
        // single parameter.
        moveJConfigWithParametersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveJConfig", "com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMotionParameters", "moveJMotionParameters", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveJMoveNodeConfig"), 112);
        moveLConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveLConfig", "com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig"), 117);
        // Two parameters, MoveLMotionParameters then Feature, in the same order as the names
        // moveLMotionParameters:feature.
        moveLConfigWithParametersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMoveLConfig", "com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMotionParameters:com.ur.urcap.api.domain.feature.Feature", "moveLMotionParameters:feature", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MoveLMoveNodeConfig"), 122);
        movePConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMovePConfig", "com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl", "", "", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig"), 127);
        // Two parameters, MovePMotionParameters then Feature, in the same order as the names
        // movePMotionParameters:feature.
        movePConfigWithParametersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createMovePConfig", "com.ur.urcap.domain.program.configurations.movenode.MoveNodeConfigFactoryImpl", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMotionParameters:com.ur.urcap.api.domain.feature.Feature", "movePMotionParameters:feature", "", "com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.MovePMoveNodeConfig"), 132);
    }
}
