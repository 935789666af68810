/*
 * Keeps the arguments for DataModelAdapter.set_aroundBody166 with a String array, letting AspectJ
 * around advice carry on with that call through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure167 extends AroundClosure {

	public DataModelAdapter$AjcClosure167(java.lang.Object[] args) {
		super(args);
	}

	/**
	 * The args parameter goes unused and the result is null no matter what the call does.
	 */
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody166((DataModelAdapter) state[0], (String) state[1], (String[]) state[2], (JoinPoint) state[3]);
		return null;
	}

}
