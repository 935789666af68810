package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.DigitalIO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs the DigitalIO overload of createDigitalOutputConfig once the null-check aspect proceeds.
 * The state is this, output, boxed value, join point.
 */
public class SetNodeConfigFactoryImpl$AjcClosure3 extends AroundClosure {

	public SetNodeConfigFactoryImpl$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SetNodeConfigFactoryImpl.createDigitalOutputConfig_aroundBody2((SetNodeConfigFactoryImpl) state[0], (DigitalIO) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
	}
}
