/*
 * Wraps the arguments for DataModelAdapter.set_aroundBody158 with a float array, so AspectJ around
 * advice can proceed with that call via run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure159 extends AroundClosure {

	public DataModelAdapter$AjcClosure159(java.lang.Object[] args) {
		super(args);
	}

	/**
	 * Ignores args and casts the constructor's four state slots in adapter, key, array, join point
	 * order.
	 */
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody158((DataModelAdapter) state[0], (String) state[1], (float[]) state[2], (JoinPoint) state[3]);
		return null;
	}

}
