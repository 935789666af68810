/*
 * Captures the arguments for DataModelAdapter.set_aroundBody150 with an int array, letting AspectJ
 * around advice carry on with that call through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure151 extends AroundClosure {

	/**
	 * Four entries are expected: adapter, key, int array and join point, matching the casts in
	 * run.
	 */
	public DataModelAdapter$AjcClosure151(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody150((DataModelAdapter) state[0], (String) state[1], (int[]) state[2], (JoinPoint) state[3]);
		return null;
	}

}
