package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.ModbusIO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the ModbusIO overload of createDigitalOutputConfig once the null-check aspect proceeds. The
 * state is this, output, boxed value, join point.
 */
public class SetNodeConfigFactoryImpl$AjcClosure7 extends AroundClosure {

	public SetNodeConfigFactoryImpl$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SetNodeConfigFactoryImpl.createDigitalOutputConfig_aroundBody6((SetNodeConfigFactoryImpl) state[0], (ModbusIO) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
	}
}
