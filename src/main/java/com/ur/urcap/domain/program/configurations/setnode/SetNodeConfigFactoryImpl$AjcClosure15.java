package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.AnalogIO;
import com.ur.urcap.api.domain.validation.ErrorHandler;
import com.ur.urcap.api.domain.value.simple.Current;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs createAnalogOutputCurrentConfig once the null-check aspect proceeds. The state is this,
 * analog IO, current, error handler, join point.
 */
public class SetNodeConfigFactoryImpl$AjcClosure15 extends AroundClosure {

	public SetNodeConfigFactoryImpl$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SetNodeConfigFactoryImpl.createAnalogOutputCurrentConfig_aroundBody14((SetNodeConfigFactoryImpl) state[0], (AnalogIO) state[1], (Current) state[2], (ErrorHandler) state[3], (JoinPoint) state[4]);
	}
}
