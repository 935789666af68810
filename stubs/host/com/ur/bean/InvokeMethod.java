// Stands in for the host program: a method bound to its target object, called reflectively
package com.ur.bean;

import java.lang.reflect.Method;

public class InvokeMethod {

	private final TargetProvider<?> targetProvider;
	private final Method method;

	private InvokeMethod(TargetProvider<?> targetProvider, Method method) {
		this.targetProvider = targetProvider;
		this.method = method;
		method.setAccessible(true);
	}

	public static InvokeMethod createInvokeMethodWithFixedTarget(final Object target, Method method) {
		return new InvokeMethod(new TargetProvider<Object>() {
			@Override
			public Object getTarget() {
				return target;
			}
		}, method);
	}

	/**
	 * The target is asked of the provider on each call.
	 */
	public static InvokeMethod createInvokeMethodWithDynamicTarget(TargetProvider<?> targetProvider, Method method) {
		return new InvokeMethod(targetProvider, method);
	}

	public Method getMethod() {
		return method;
	}

	/**
	 * Calls the method on the current target; without a target nothing is called and null returned.
	 */
	public Object invoke(Object... args) throws Exception {
		Object target = targetProvider.getTarget();
		if (target == null) {
			return null;
		}
		return method.invoke(target, args);
	}
}
