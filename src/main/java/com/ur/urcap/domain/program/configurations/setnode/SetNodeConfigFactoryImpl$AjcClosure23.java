package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.FloatRegister;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs createFloatRegisterOutputConfig once the null-check aspect proceeds. The state is this,
 * register, boxed float value, join point.
 */
public class SetNodeConfigFactoryImpl$AjcClosure23 extends AroundClosure {

	public SetNodeConfigFactoryImpl$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SetNodeConfigFactoryImpl.createFloatRegisterOutputConfig_aroundBody22((SetNodeConfigFactoryImpl) state[0], (FloatRegister) state[1], Conversions.floatValue(state[2]), (JoinPoint) state[3]);
	}
}
