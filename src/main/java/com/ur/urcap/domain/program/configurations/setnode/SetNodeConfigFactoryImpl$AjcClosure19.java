package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Voltage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs createAnalogOutputVoltageConfig once the null-check aspect proceeds. The state is this,
 * analog IO, voltage, error handler, join point.
 */
public class SetNodeConfigFactoryImpl$AjcClosure19 extends AroundClosure {

	public SetNodeConfigFactoryImpl$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SetNodeConfigFactoryImpl.createAnalogOutputVoltageConfig_aroundBody18((SetNodeConfigFactoryImpl) state[0], (AnalogIO) state[1], (Voltage) state[2], (ErrorHandler) state[3], (JoinPoint) state[4]);
	}
}
