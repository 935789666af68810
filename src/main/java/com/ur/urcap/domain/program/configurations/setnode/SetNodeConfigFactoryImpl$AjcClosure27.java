package com.ur.urcap.domain.program.configurations.setnode;

import com.ur.urcap.api.domain.io.IO;
import com.ur.urcap.api.domain.value.expression.Expression;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs createExpressionOutputConfig once the null-check aspect proceeds. The state is this, IO,
 * expression, join point.
 */
public class SetNodeConfigFactoryImpl$AjcClosure27 extends AroundClosure {

	public SetNodeConfigFactoryImpl$AjcClosure27(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SetNodeConfigFactoryImpl.createExpressionOutputConfig_aroundBody26((SetNodeConfigFactoryImpl) state[0], (IO) state[1], (Expression) state[2], (JoinPoint) state[3]);
	}
}
