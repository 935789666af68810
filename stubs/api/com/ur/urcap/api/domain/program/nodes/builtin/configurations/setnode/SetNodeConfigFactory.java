// Stands in for the plug-in API: makes set configurations
package com.ur.urcap.api.domain.program.nodes.builtin.configurations.setnode;

import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.io.BooleanRegister;
import com.ur.urcap.api.domain.io.DigitalIO;
import com.ur.urcap.api.domain.io.FloatRegister;
import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.io.ModbusIO;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.value.simple.Current;
import com.ur.urcap.api.domain.value.simple.Voltage;

public interface SetNodeConfigFactory {
	DigitalOutputSetNodeConfig createDigitalOutputConfig(DigitalIO output, boolean value);

	DigitalOutputSetNodeConfig createDigitalOutputConfig(ModbusIO output, boolean value);

	DigitalOutputSetNodeConfig createDigitalOutputConfig(BooleanRegister output, boolean value);

	AnalogOutputCurrentSetNodeConfig createAnalogOutputCurrentConfig(AnalogIO analogIO, Current current, ErrorHandler<Current> errorHandler);

	AnalogOutputVoltageSetNodeConfig createAnalogOutputVoltageConfig(AnalogIO analogIO, Voltage voltage, ErrorHandler<Voltage> errorHandler);

	FloatRegisterOutputSetNodeConfig createFloatRegisterOutputConfig(FloatRegister floatRegister, float value);

	ExpressionOutputSetNodeConfig createExpressionOutputConfig(IO io, Expression expression);
}
