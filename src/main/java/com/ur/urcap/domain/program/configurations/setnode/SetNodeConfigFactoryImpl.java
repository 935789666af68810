/*
 * Builds Set-node output configurations for digital, Modbus, boolean-register, analog current,
 * analog voltage, float-register and expression outputs. Inputs and wrongly typed outputs are
 * rejected with IllegalArgumentException. Each public create method packs its receiver, arguments
 * and a join point into a closure and passes it to the around advice of NotNullArgumentAspect. The
 * matching static _aroundBody method calls an Advice method tied to UncaughtExceptionAspect, and
 * that method calls the Body method, which holds the actual checks and construction. The static
 * initializer fills the join-point static parts once, and every public method reads them.
 */
package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.io.BooleanRegister;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.FloatRegister;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.io.ModbusIO;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputCurrentSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputVoltageSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutputSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.FloatRegisterOutputSetNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.SetNodeConfigFactory;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.value.simple.Current;
import com.ur.urcap.api.domain.value.simple.Voltage;
import com.ur.urcap.domain.value.ValidatedUnitValue;
import com.ur.urcap.exception.UncaughtExceptionAspect;
import com.ur.view.polyscope.interception.NotNullArgumentAspect;

import gui.program.NotNull;
import gui.program.validation.SetNodeValidationStrategyProvider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance holds only its two unit validators; all join-point data is static and shared by
 * every instance.
 */
public class SetNodeConfigFactoryImpl implements SetNodeConfigFactory {

	/**
	 * Validates voltages in volts for createAnalogOutputVoltageConfig; the constructor fixes its
	 * validator and unit.
	 */
	private final ValidatedUnitValue<Voltage, Voltage.Unit> voltageValidatedValue;	
	/**
	 * Validates currents in milliamps for createAnalogOutputCurrentConfig; it is read only through
	 * the receiver passed into the static Body method.
	 */
	private ValidatedUnitValue<Current, Current.Unit> currentValidatedValue;

	/**
	 * Both validators come from the provider once, so a provider that returns different validators
	 * later does not affect this instance.
	 */
	public SetNodeConfigFactoryImpl(SetNodeValidationStrategyProvider validationStrategyProvider) {
		this.currentValidatedValue = new ValidatedUnitValue<Current, Current.Unit>(validationStrategyProvider.getElectricalCurrentValidatorEnglishInMA(), Current.Unit.mA);
		this.voltageValidatedValue = new ValidatedUnitValue<Voltage, Voltage.Unit>(validationStrategyProvider.getElectricalPotentialValidatorEnglishInV(), Voltage.Unit.V); 
	}

	@Override
	public DigitalOutputSetNodeConfig createDigitalOutputConfig(@NotNull DigitalIO output, boolean value) {
		// The join point pairs this overload's static part with the receiver and the arguments.
		// Conversions.booleanObject boxes the primitive value because join points carry Objects.
		JoinPoint joinPoint = Factory.makeJP(digitalIoPoint, this, this, output, Conversions.booleanObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		// The state order is receiver, output, boxed value, then join point, matching the
		// parameter order of createDigitalOutputConfig_aroundBody2 below. Reordering or adding a
		// parameter means changing both, plus the static part's signature strings.
		Object[] closureState = new Object[] {this, output, Conversions.booleanObject(value), joinPoint};
		// the closure flags are those expected by the AspectJ runtime
		return (DigitalOutputSetNodeConfig) aspect.aroundAnnotatedMethod(new SetNodeConfigFactoryImpl$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Shared by all three digital overloads. Only the input check happens here. A null output
	 * skips that check and goes to DigitalOutputImpl unchanged.
	 */
	private DigitalOutputSetNodeConfig createDigital(IO output, boolean value) {
		// An output whose isInput() is true is refused, so a config can never point at an input.
		if (output != null && output.isInput()) {
			throw new IllegalArgumentException("Trying to use an input for the Set Node.");
		}
		// The boolean is stored as given. Wrapping the IO in DigitalOutputImpl is what lets
		// DigitalIO, ModbusIO and BooleanRegister all produce the same config type.
		return new DigitalOutputSetNodeConfigImpl(new DigitalOutputImpl(output), value);
	}

	/**
	 * The Modbus overload follows the same closure pattern. Its Body method additionally demands
	 * the DIGITAL IO type before reaching createDigital.
	 */
	public DigitalOutputSetNodeConfig createDigitalOutputConfig(@NotNull ModbusIO output, boolean value) {
		JoinPoint joinPoint = Factory.makeJP(modbusIoPoint, this, this, output, Conversions.booleanObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] closureState = new Object[] {this, output, Conversions.booleanObject(value), joinPoint};
		// This uses the same closure flags as the DigitalIO overload; only the closure class and
		// its state differ.
		return (DigitalOutputSetNodeConfig) aspect.aroundAnnotatedMethod(new SetNodeConfigFactoryImpl$AjcClosure7(closureState).linkClosureAndJoinPoint(69648));
	}

	/**
	 * The boolean-register overload has no check beyond createDigital's input rejection.
	 */
	public DigitalOutputSetNodeConfig createDigitalOutputConfig(@NotNull BooleanRegister output, boolean value) {
		JoinPoint joinPoint = Factory.makeJP(booleanRegisterPoint, this, this, output, Conversions.booleanObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] closureState = new Object[] {this, output, Conversions.booleanObject(value), joinPoint};
		return (DigitalOutputSetNodeConfig) aspect.aroundAnnotatedMethod(new SetNodeConfigFactoryImpl$AjcClosure11(closureState).linkClosureAndJoinPoint(69648));
	}

	public AnalogOutputCurrentSetNodeConfig createAnalogOutputCurrentConfig(@NotNull AnalogIO analogIO, @NotNull Current current, ErrorHandler<Current> errorHandler) {
		// With three arguments, the join point uses the array form of makeJP instead of the
		// two-argument form used by the digital overloads.
		JoinPoint joinPoint = Factory.makeJP(analogCurrentPoint, this, this, new Object[] {analogIO, current, errorHandler});
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] closureState = new Object[] {this, analogIO, current, errorHandler, joinPoint};
		return (AnalogOutputCurrentSetNodeConfig) aspect.aroundAnnotatedMethod(new SetNodeConfigFactoryImpl$AjcClosure15(closureState).linkClosureAndJoinPoint(69648));
	}

	/**
	 * This mirrors the current overload, except that the voltage validator and the voltage config
	 * type are used.
	 */
	public AnalogOutputVoltageSetNodeConfig createAnalogOutputVoltageConfig(@NotNull AnalogIO analogIO, @NotNull Voltage voltage, ErrorHandler<Voltage> errorHandler) {
		JoinPoint joinPoint = Factory.makeJP(analogVoltagePoint, this, this, new Object[] {analogIO, voltage, errorHandler});
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] closureState = new Object[] {this, analogIO, voltage, errorHandler, joinPoint};
		return (AnalogOutputVoltageSetNodeConfig) aspect.aroundAnnotatedMethod(new SetNodeConfigFactoryImpl$AjcClosure19(closureState).linkClosureAndJoinPoint(69648));
	}

	/**
	 * A float register takes a raw float. The value is boxed with Conversions.floatObject for the
	 * join point and the closure state.
	 */
	public FloatRegisterOutputSetNodeConfig createFloatRegisterOutputConfig(
			@NotNull FloatRegister floatRegister, float value) {
		JoinPoint joinPoint = Factory.makeJP(floatRegisterPoint, this, this, floatRegister, Conversions.floatObject(value));
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] closureState = new Object[] {this, floatRegister, Conversions.floatObject(value), joinPoint};
		return (FloatRegisterOutputSetNodeConfig) aspect.aroundAnnotatedMethod(new SetNodeConfigFactoryImpl$AjcClosure23(closureState).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Accepts any IO kind, not just a specific subtype. The Body method only requires that it is
	 * not an input.
	 */
	public ExpressionOutputSetNodeConfig createExpressionOutputConfig(@NotNull IO io, @NotNull Expression expression) {
		JoinPoint joinPoint = Factory.makeJP(expressionPoint, this, this, io, expression);
		NotNullArgumentAspect aspect = NotNullArgumentAspect.aspectOf();
		Object[] closureState = new Object[] {this, io, expression, joinPoint};
		return (ExpressionOutputSetNodeConfig) aspect.aroundAnnotatedMethod(new SetNodeConfigFactoryImpl$AjcClosure27(closureState).linkClosureAndJoinPoint(69648));
	}

	/**
	 * Body for the DigitalIO overload. It delegates straight to createDigital through the passed
	 * receiver, and the join point parameter goes unused.
	 */
	private static final DigitalOutputSetNodeConfig createDigitalIoConfigBody(SetNodeConfigFactoryImpl ajc$this, DigitalIO output, boolean value, JoinPoint thisJoinPoint) {
		return ajc$this.createDigital(output, value);
	}

	/**
	 * The Advice method receives the join point twice: once as thisJoinPoint and once as the
	 * ProceedingJoinPoint closure. Only the closure is used, both for the signature test and as
	 * the Body's join point.
	 */
	private static final Object createDigitalIoConfigAdvice(SetNodeConfigFactoryImpl ajc$this, DigitalIO output, boolean value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		// If the executing method's signature declares checked exception types, the Body method
		// runs without interception. In that case an exception passes through without its
		// stack-trace classes being recorded.
		if ((ajc$aroundClosure.getSignature() instanceof MethodSignature)
				&& ((MethodSignature) ajc$aroundClosure
						.getSignature())
						.getExceptionTypes().length > 0)
		{
			return createDigitalIoConfigBody(ajc$this, output, value, ajc$aroundClosure);
		} else {
			// For signatures without declared exceptions, every failure, including the
			// IllegalArgumentException from createDigital, is intercepted before it leaves.
			try {
				return createDigitalIoConfigBody(ajc$this, output, value, ajc$aroundClosure);
			} catch (Throwable t) {
				// The aspect's handler records the classes of the current call stack, taken from
				// the aspect instance's class context, against the throwable before it propagates.
				UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), t);
				// Rethrowing a Throwable compiles without a throws clause because the try block
				// can only throw unchecked exceptions. The caller therefore sees the original
				// exception object unchanged.
				throw t;
			}
		}
	}
	/**
	 * Looks up the UncaughtExceptionAspect singleton on each call. It casts the join point to
	 * ProceedingJoinPoint, so any join point handed in must implement that interface.
	 */
	final static DigitalOutputSetNodeConfig createDigitalOutputConfig_aroundBody2(SetNodeConfigFactoryImpl ajc$this, DigitalIO output, boolean value, JoinPoint thisJoinPoint) {
		return (DigitalOutputSetNodeConfig) createDigitalIoConfigAdvice(ajc$this, output, value, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
	}

	/**
	 * The Modbus Body checks in this order: type first, then the input check inside createDigital.
	 */
	private static final DigitalOutputSetNodeConfig createModbusIoConfigBody(SetNodeConfigFactoryImpl ajc$this, ModbusIO output, boolean value, JoinPoint thisJoinPoint) {
		// Example: a Modbus IO whose type is not DIGITAL fails here with the non-digital message,
		// even if it is also an input. A DIGITAL Modbus input passes this test and then fails in
		// createDigital.
		if (!output.getType().equals(IO.IOType.DIGITAL)) {
			throw new IllegalArgumentException("Trying to use a non-digital Modbus IO for the Set Node.");
		}

		// After the type check, the Modbus IO follows the same path as a DigitalIO.
		return ajc$this.createDigital(output, value);
	}

	private static final Object createModbusIoConfigAdvice(SetNodeConfigFactoryImpl ajc$this, ModbusIO output, boolean value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		if ((ajc$aroundClosure.getSignature() instanceof MethodSignature)
				&& ((MethodSignature) ajc$aroundClosure
						.getSignature())
						.getExceptionTypes().length > 0)
		{
			return createModbusIoConfigBody(ajc$this, output, value, ajc$aroundClosure);
		} else {
			try {
				return createModbusIoConfigBody(ajc$this, output, value, ajc$aroundClosure);
			} catch (Throwable t) {
				UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), t);
				throw t;
			}
		}
	}
	/**
	 * The Modbus counterpart of createDigitalOutputConfig_aroundBody2. It takes a ModbusIO and
	 * dispatches to the Modbus Advice method.
	 */
	final static DigitalOutputSetNodeConfig createDigitalOutputConfig_aroundBody6(SetNodeConfigFactoryImpl ajc$this, ModbusIO output, boolean value, JoinPoint thisJoinPoint) {
		return (DigitalOutputSetNodeConfig) createModbusIoConfigAdvice(ajc$this, output, value, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
	}

	/**
	 * A boolean register is only checked for being an input, inside createDigital.
	 */
	private static final DigitalOutputSetNodeConfig createBooleanRegisterConfigBody(SetNodeConfigFactoryImpl ajc$this, BooleanRegister output, boolean value, JoinPoint thisJoinPoint) {
		return ajc$this.createDigital(output, value);
	}

	/**
	 * The same interception pattern as the other Advice methods, wrapped around
	 * createBooleanRegisterConfigBody.
	 */
	private static final Object createBooleanRegisterConfigAdvice(SetNodeConfigFactoryImpl ajc$this, BooleanRegister output, boolean value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		if ((ajc$aroundClosure.getSignature() instanceof MethodSignature)
				&& ((MethodSignature) ajc$aroundClosure
						.getSignature())
						.getExceptionTypes().length > 0)
		{
			return createBooleanRegisterConfigBody(ajc$this, output, value, ajc$aroundClosure);
		} else {
			try {
				return createBooleanRegisterConfigBody(ajc$this, output, value, ajc$aroundClosure);
			} catch (Throwable t) {
				UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), t);
				throw t;
			}
		}
	}
	/**
	 * Entry for the BooleanRegister overload. Its parameter list matches the closure state built
	 * in the public method.
	 */
	final static DigitalOutputSetNodeConfig createDigitalOutputConfig_aroundBody10(SetNodeConfigFactoryImpl ajc$this, BooleanRegister output, boolean value, JoinPoint thisJoinPoint) {
		return (DigitalOutputSetNodeConfig) createBooleanRegisterConfigAdvice(ajc$this, output, value, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
	}

	/**
	 * The ErrorHandler is raw-typed here, although the public method takes ErrorHandler<Current>;
	 * it is handed unchanged to the validator.
	 */
	private static final AnalogOutputCurrentSetNodeConfig createAnalogCurrentConfigBody(SetNodeConfigFactoryImpl ajc$this, AnalogIO analogIO, Current current, ErrorHandler errorHandler, JoinPoint thisJoinPoint) {
		// Direction is checked before the value. An input port with an out-of-range current
		// therefore throws here without the error handler ever being consulted.
		if (analogIO.isInput()) {
			throw new IllegalArgumentException("analogIO must be output.");
		}

		// The config stores whatever getValidValue returns rather than the caller's current. What
		// happens to an invalid value is decided by the validator and the error handler.
		final Current targetCurrent = ajc$this.currentValidatedValue.getValidValue(current, errorHandler);
		return new AnalogOutputCurrentSetNodeConfigImpl(new AnalogOutputImpl(analogIO), targetCurrent);
	}

	private static final Object createAnalogCurrentConfigAdvice(SetNodeConfigFactoryImpl ajc$this, AnalogIO analogIO, Current current, ErrorHandler errorHandler, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		if ((ajc$aroundClosure.getSignature() instanceof MethodSignature)
				&& ((MethodSignature) ajc$aroundClosure
						.getSignature())
						.getExceptionTypes().length > 0)
		{
			return createAnalogCurrentConfigBody(ajc$this, analogIO, current, errorHandler, ajc$aroundClosure);
		} else {
			try {
				return createAnalogCurrentConfigBody(ajc$this, analogIO, current, errorHandler, ajc$aroundClosure);
			} catch (Throwable t) {
				UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), t);
				throw t;
			}
		}
	}
	/**
	 * Entry for the analog current overload. The four business arguments plus the join point
	 * follow the order of the closure state.
	 */
	final static AnalogOutputCurrentSetNodeConfig createAnalogOutputCurrentConfig_aroundBody14(SetNodeConfigFactoryImpl ajc$this, AnalogIO analogIO, Current current, ErrorHandler errorHandler, JoinPoint thisJoinPoint) {
		return (AnalogOutputCurrentSetNodeConfig) createAnalogCurrentConfigAdvice(ajc$this, analogIO, current, errorHandler, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
	}

	/**
	 * The voltage Body has the same shape as the current Body. Only the validator field and the
	 * config class differ.
	 */
	private static final AnalogOutputVoltageSetNodeConfig createAnalogVoltageConfigBody(SetNodeConfigFactoryImpl ajc$this, AnalogIO analogIO, Voltage voltage, ErrorHandler errorHandler, JoinPoint thisJoinPoint) {
		if (analogIO.isInput()) {
			throw new IllegalArgumentException("analogIO must be output.");
		}

		// Like the current case, the stored voltage is the validator's result for the caller's
		// value in volts, not the raw argument.
		final Voltage targetVoltage = ajc$this.voltageValidatedValue.getValidValue(voltage, errorHandler);

		return new AnalogOutputVoltageSetNodeConfigImpl(new AnalogOutputImpl(analogIO), targetVoltage);
	}

	/**
	 * Wraps createAnalogVoltageConfigBody with the same signature test and stack-trace recording
	 * as the other Advice methods.
	 */
	private static final Object createAnalogVoltageConfigAdvice(SetNodeConfigFactoryImpl ajc$this, AnalogIO analogIO, Voltage voltage, ErrorHandler errorHandler, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		if ((ajc$aroundClosure.getSignature() instanceof MethodSignature)
				&& ((MethodSignature) ajc$aroundClosure
						.getSignature())
						.getExceptionTypes().length > 0)
		{
			return createAnalogVoltageConfigBody(ajc$this, analogIO, voltage, errorHandler, ajc$aroundClosure);
		} else {
			try {
				return createAnalogVoltageConfigBody(ajc$this, analogIO, voltage, errorHandler, ajc$aroundClosure);
			} catch (Throwable t) {
				UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), t);
				throw t;
			}
		}
	}
	/**
	 * Entry for the analog voltage overload. It casts the Advice method's Object result to the
	 * voltage config type.
	 */
	final static AnalogOutputVoltageSetNodeConfig createAnalogOutputVoltageConfig_aroundBody18(SetNodeConfigFactoryImpl ajc$this, AnalogIO analogIO, Voltage voltage, ErrorHandler errorHandler, JoinPoint thisJoinPoint) {
		return (AnalogOutputVoltageSetNodeConfig) createAnalogVoltageConfigAdvice(ajc$this, analogIO, voltage, errorHandler, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
	}

	/**
	 * Only direction is checked. The float value gets no validator, so any float, including NaN or
	 * an infinity, is stored as given.
	 */
	private static final FloatRegisterOutputSetNodeConfig createFloatRegisterConfigBody(SetNodeConfigFactoryImpl ajc$this, FloatRegister floatRegister, float value, JoinPoint thisJoinPoint) {
		if (floatRegister.isInput()) {
			throw new IllegalArgumentException("Float register must be output.");
		}

		// The register is wrapped in FloatRegisterOutputImpl before the config is built, in the
		// same way the digital and analog paths wrap their IO.
		return new FloatRegisterSetNodeConfigImpl(new FloatRegisterOutputImpl(floatRegister), value);
	}

	/**
	 * The same interception pattern as the other Advice methods, wrapped around
	 * createFloatRegisterConfigBody.
	 */
	private static final Object createFloatRegisterConfigAdvice(SetNodeConfigFactoryImpl ajc$this, FloatRegister floatRegister, float value, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		if ((ajc$aroundClosure.getSignature() instanceof MethodSignature)
				&& ((MethodSignature) ajc$aroundClosure
						.getSignature())
						.getExceptionTypes().length > 0)
		{
			return createFloatRegisterConfigBody(ajc$this, floatRegister, value, ajc$aroundClosure);
		} else {
			try {
				return createFloatRegisterConfigBody(ajc$this, floatRegister, value, ajc$aroundClosure);
			} catch (Throwable t) {
				UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), t);
				throw t;
			}
		}
	}
	/**
	 * Entry for the float-register overload. The float arrives here unboxed, as a primitive
	 * parameter.
	 */
	final static FloatRegisterOutputSetNodeConfig createFloatRegisterOutputConfig_aroundBody22(SetNodeConfigFactoryImpl ajc$this, FloatRegister floatRegister, float value, JoinPoint thisJoinPoint) {
		return (FloatRegisterOutputSetNodeConfig) createFloatRegisterConfigAdvice(ajc$this, floatRegister, value, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
	}

	/**
	 * The expression is not inspected. Only the IO's direction decides whether a config is built.
	 */
	private static final ExpressionOutputSetNodeConfig createExpressionConfigBody(SetNodeConfigFactoryImpl ajc$this, IO io, Expression expression, JoinPoint thisJoinPoint) {
		if (io.isInput()) {
			throw new IllegalArgumentException("io must be output.");
		}

		// The IO is wrapped in ExpressionOutputImpl regardless of its concrete kind.
		return new OutputExpressionSetNodeConfigImpl(new ExpressionOutputImpl(io), expression);
	}

	/**
	 * The same interception pattern as the other Advice methods, wrapped around
	 * createExpressionConfigBody.
	 */
	private static final Object createExpressionConfigAdvice(SetNodeConfigFactoryImpl ajc$this, IO io, Expression expression, JoinPoint thisJoinPoint, UncaughtExceptionAspect ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
		if ((ajc$aroundClosure.getSignature() instanceof MethodSignature)
				&& ((MethodSignature) ajc$aroundClosure
						.getSignature())
						.getExceptionTypes().length > 0)
		{
			return createExpressionConfigBody(ajc$this, io, expression, ajc$aroundClosure);
		} else {
			try {
				return createExpressionConfigBody(ajc$this, io, expression, ajc$aroundClosure);
			} catch (Throwable t) {
				UncaughtExceptionAspect.ajc$inlineAccessFieldGet$com_ur_urcap_exception_UncaughtExceptionAspect$com_ur_urcap_exception_UncaughtExceptionAspect$handler().setStackTraceClassesForThrowable(ajc$aspectInstance.ajc$superDispatch$com_ur_urcap_exception_UncaughtExceptionAspect$getClassContext(), t);
				throw t;
			}
		}
	}
	/**
	 * Entry for the expression overload, and the last of the seven _aroundBody methods.
	 */
	final static ExpressionOutputSetNodeConfig createExpressionOutputConfig_aroundBody26(SetNodeConfigFactoryImpl ajc$this, IO io, Expression expression, JoinPoint thisJoinPoint) {
		return (ExpressionOutputSetNodeConfig) createExpressionConfigAdvice(ajc$this, io, expression, thisJoinPoint, UncaughtExceptionAspect.aspectOf(), (ProceedingJoinPoint) thisJoinPoint);
	}

	/**
	 * Builds one method-execution static part per public create method. Each signature string
	 * gives the modifiers, the name, the declaring type, colon-separated parameter types with
	 * matching colon-separated names, an empty exception list and the return type. The empty
	 * exception list yields signatures with no exception types, so every Advice method takes its
	 * try/catch branch.
	 */
	private static void initJoinPoints() {
		// The Factory ties every static part to this class and source file name. It resolves the
		// type names in the signature strings through that class.
		Factory factory = new Factory("SetNodeConfigFactoryImpl.java", SetNodeConfigFactoryImpl.class);
		// The three digital overloads share the name createDigitalOutputConfig. They are told
		// apart only by their first parameter type in these strings.
		digitalIoPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createDigitalOutputConfig",
				"com.ur.urcap.domain.program.configurations.setnode.SetNodeConfigFactoryImpl",
				"com.ur.urcap.api.domain.io.DigitalIO:boolean", "output:value", "",
				"com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSetNodeConfig"), 24);
		modbusIoPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createDigitalOutputConfig",
				"com.ur.urcap.domain.program.configurations.setnode.SetNodeConfigFactoryImpl",
				"com.ur.urcap.api.domain.io.ModbusIO:boolean", "output:value", "",
				"com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSetNodeConfig"), 29);
		booleanRegisterPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createDigitalOutputConfig",
				"com.ur.urcap.domain.program.configurations.setnode.SetNodeConfigFactoryImpl",
				"com.ur.urcap.api.domain.io.BooleanRegister:boolean", "output:value", "",
				"com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.DigitalOutputSetNodeConfig"), 37);
		// The parameter-type and parameter-name lists must have the same number of colon-separated
		// entries. Here there are three each, matching the three arguments passed to makeJP.
		analogCurrentPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createAnalogOutputCurrentConfig",
				"com.ur.urcap.domain.program.configurations.setnode.SetNodeConfigFactoryImpl",
				"com.ur.urcap.api.domain.io.AnalogIO:com.ur.urcap.api.domain.value.simple.Current:com.ur.urcap.api.domain.validation.ErrorHandler",
				"analogIO:current:errorHandler", "",
				"com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputCurrentSetNodeConfig"),
				49);
		analogVoltagePoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createAnalogOutputVoltageConfig",
				"com.ur.urcap.domain.program.configurations.setnode.SetNodeConfigFactoryImpl",
				"com.ur.urcap.api.domain.io.AnalogIO:com.ur.urcap.api.domain.value.simple.Voltage:com.ur.urcap.api.domain.validation.ErrorHandler",
				"analogIO:voltage:errorHandler", "",
				"com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.AnalogOutputVoltageSetNodeConfig"),
				60);
		floatRegisterPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createFloatRegisterOutputConfig",
				"com.ur.urcap.domain.program.configurations.setnode.SetNodeConfigFactoryImpl",
				"com.ur.urcap.api.domain.io.FloatRegister:float", "floatRegister:value", "",
				"com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.FloatRegisterOutputSetNodeConfig"),
				71);
		expressionPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createExpressionOutputConfig",
				"com.ur.urcap.domain.program.configurations.setnode.SetNodeConfigFactoryImpl",
				"com.ur.urcap.api.domain.io.IO:com.ur.urcap.api.domain.value.expression.Expression", "io:expression",
				"",
				"com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode.ExpressionOutputSetNodeConfig"),
				79);
	}

	/**
	 * These fields are null until the static block runs. After that they are only read, as the
	 * first argument to Factory.makeJP in each public method.
	 */
	private static JoinPoint.StaticPart digitalIoPoint;
	private static JoinPoint.StaticPart modbusIoPoint;
	private static JoinPoint.StaticPart booleanRegisterPoint;
	private static JoinPoint.StaticPart analogCurrentPoint;
	private static JoinPoint.StaticPart analogVoltagePoint;
	private static JoinPoint.StaticPart floatRegisterPoint;
	private static JoinPoint.StaticPart expressionPoint;

	static {
		// Runs during class initialization, before any constructor or public method can read the
		// static parts. The field declarations above have no initializers, so nothing resets these
		// assignments afterwards.
		initJoinPoints();
	}
}
