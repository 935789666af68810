/*
 * Keeps the arguments for DataModelAdapter.set_aroundBody106 with a Current value, letting AspectJ
 * around advice proceed with that call when run is invoked.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Current;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure107 extends AroundClosure {

	public DataModelAdapter$AjcClosure107(java.lang.Object[] args) {
		super(args);
	}

	/**
	 * Ignores its own args parameter and uses the state stored by the constructor, then always
	 * returns null.
	 */
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody106((DataModelAdapter) state[0], (String) state[1], (Current) state[2], (JoinPoint) state[3]);
		return null;
	}

}
