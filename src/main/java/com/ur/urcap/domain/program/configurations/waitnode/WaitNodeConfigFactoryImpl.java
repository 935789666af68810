/*
 * Builds wait-node configurations for the program API, one kind for each condition a wait can end
 * on: elapsed time, a digital signal, an analog current or voltage compared with a threshold, a
 * float register compared with a value, or an expression. Time, current and voltage values pass
 * through validators set up in the constructor, and the config stores the value that validation
 * returns. IO arguments are checked to be inputs, and Modbus ones also to be digital, before being
 * wrapped in input adapters. A failed check throws IllegalArgumentException naming the pin. The
 * factory keeps no fields other than the three validators.
 */
package com.ur.urcap.domain.program.configurations.waitnode;

import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.io.BooleanRegister;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.FloatRegister;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.io.ModbusIO;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.CompareOperator;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInputCurrentWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.AnalogInputVoltageWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.DigitalInputWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.ExpressionInputWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.FloatRegisterInputWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.TimeWaitNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waitnode.WaitNodeConfigFactory;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.value.simple.Current;
import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.urcap.api.domain.value.simple.Voltage;
import com.ur.urcap.domain.value.ValidatedUnitValue;
import com.ur.urcap.installation.io.AnalogIOImpl;
import com.ur.urcap.installation.io.BooleanRegisterImpl;
import com.ur.urcap.installation.io.DigitalIOImpl;
import com.ur.urcap.installation.io.IOImpl;
import com.ur.urcap.installation.io.ModbusIOImpl;

import gui.program.NotNull;
import gui.program.validation.WaitNodeValidationStrategyProvider;

public class WaitNodeConfigFactoryImpl implements WaitNodeConfigFactory {

    private final ValidatedUnitValue<Voltage, Voltage.Unit> voltageValidatedValue;
    private final ValidatedUnitValue<Current, Current.Unit> currentValidatedValue;
    private final ValidatedUnitValue<Time, Time.Unit> timeValidatedValue;

    /**
     * Each ValidatedUnitValue pairs a validator from the provider with a fixed unit: milliamps for
     * current, volts for voltage and seconds for time.
     */
    public WaitNodeConfigFactoryImpl(WaitNodeValidationStrategyProvider waitNodeValidationStrategyProvider) {
        this.currentValidatedValue = new ValidatedUnitValue<>(
                waitNodeValidationStrategyProvider.getElectricalCurrentValidatorEnglishInMA(),
                Current.Unit.mA);
        this.voltageValidatedValue = new ValidatedUnitValue<>(
                waitNodeValidationStrategyProvider.getElectricalPotentialValidatorEnglishInV(),
                Voltage.Unit.V);
        this.timeValidatedValue = new ValidatedUnitValue<>(
                waitNodeValidationStrategyProvider.getWaitTimeValidatorEnglishInS(),
                Time.Unit.S);
    }

    @Override
    public TimeWaitNodeConfig createTimeConfig(@NotNull Time time, ErrorHandler<Time> errorHandler) {
        // The validator's result, not the caller's argument, is stored in the config, and the
        // error handler is handed to that validation step.
        Time validTime = timeValidatedValue.getValidValue(time, errorHandler);
        return new TimeWaitNodeConfigImpl(validTime);
    }

    @Override
    public DigitalInputWaitNodeConfig createDigitalInputConfig(@NotNull DigitalIO input, boolean valueToWaitFor) {
        // A null input skips this check and is passed to DigitalInputImpl unchanged, so only a
        // non-null output is rejected here. The message gets the pin name through the
        // implementation class.
        if (input != null && !input.isInput()) {
            throw new IllegalArgumentException("Digital IO is an output for pin: " + ((DigitalIOImpl) input).getIOPin().getDisplayName());
        }
        return new DigitalInputWaitNodeConfigImpl(new DigitalInputImpl(input), valueToWaitFor);
    }

    @Override
    public DigitalInputWaitNodeConfig createDigitalInputConfig(@NotNull ModbusIO modbusInput, boolean valueToWaitFor) {
        // The direction check runs before the type check, so a Modbus pin that is both an output
        // and not digital is reported as an output.
        if (modbusInput != null && !modbusInput.isInput()) {
            throw new IllegalArgumentException("Modbus IO is an output for pin: " + ((ModbusIOImpl) modbusInput).getIOPin().getDisplayName());
        }
        // Only the DIGITAL type is accepted here, which keeps an analog Modbus input out of a
        // digital wait.
        if (modbusInput != null && modbusInput.getType() != IO.IOType.DIGITAL) {
            throw new IllegalArgumentException("Modbus IO type is not digital for pin: " + ((ModbusIOImpl) modbusInput).getIOPin().getDisplayName());
        }
        return new DigitalInputWaitNodeConfigImpl(new DigitalInputImpl(modbusInput), valueToWaitFor);
    }

    @Override
    public DigitalInputWaitNodeConfig createDigitalInputConfig(@NotNull BooleanRegister booleanRegister, boolean valueToWaitFor) {
        // As with the other digital overloads, a null register bypasses the check, and the pin
        // name for the message comes from the implementation class.
        if (booleanRegister != null && !booleanRegister.isInput()) {
            throw new IllegalArgumentException("Boolean register is an output for pin: " + ((BooleanRegisterImpl) booleanRegister).getIOPin().getDisplayName());
        }
        return new DigitalInputWaitNodeConfigImpl(new DigitalInputImpl(booleanRegister), valueToWaitFor);
    }

    @Override
    public AnalogInputCurrentWaitNodeConfig createAnalogInputCurrentConfig(@NotNull AnalogIO analogIO, CompareOperator compareOperator, @NotNull Current current, ErrorHandler<Current> errorHandler) {
        // The pin direction is checked before the current is validated, so an output pin throws
        // before the error handler ever sees the value.
        if (analogIO != null && !analogIO.isInput()) {
            throw new IllegalArgumentException("Analog IO is an output for pin: " + ((AnalogIOImpl) analogIO).getIOPin().getDisplayName());
        }
        Current validCurrent = currentValidatedValue.getValidValue(current, errorHandler);
        return new AnalogInputCurrentWaitNodeConfigImpl(new AnalogInputImpl(analogIO), compareOperator, validCurrent);
    }

    @Override
    public AnalogInputVoltageWaitNodeConfig createAnalogInputVoltageConfig(@NotNull AnalogIO analogIO, CompareOperator compareOperator, @NotNull Voltage voltage, ErrorHandler<Voltage> errorHandler) {
        if (analogIO != null && !analogIO.isInput()) {
            throw new IllegalArgumentException("Analog IO is an output for pin: " + ((AnalogIOImpl) analogIO).getIOPin().getDisplayName());
        }
        // Only the voltage is validated, against the volt-based validator. The compare operator
        // goes into the config as given.
        Voltage validVoltage = voltageValidatedValue.getValidValue(voltage, errorHandler);
        return new AnalogInputVoltageWaitNodeConfigImpl(new AnalogInputImpl(analogIO), compareOperator, validVoltage);
    }

    @Override
    public FloatRegisterInputWaitNodeConfig createFloatRegisterInputConfig(@NotNull FloatRegister floatRegister, CompareOperator compareOperator, float valueToWaitFor) {
        // The message gets the pin name through the general IOImpl class rather than a
        // register-specific one.
        if (floatRegister != null && !floatRegister.isInput()) {
            throw new IllegalArgumentException("Float register is an output for pin: " + ((IOImpl) floatRegister).getIOPin().getDisplayName());
        }
        // The float to wait for has no range check and is stored exactly as passed, along with the
        // compare operator.
        return new FloatRegisterInputWaitNodeConfigImpl(new FloatRegisterInputImpl(floatRegister), compareOperator, valueToWaitFor);
    }

    @Override
    public ExpressionInputWaitNodeConfig createExpressionInputConfig(@NotNull Expression expression) {
        // The expression goes into the config as given, with no validation in this factory.
        return new ExpressionWaitNodeConfigImpl(expression);
    }
}
