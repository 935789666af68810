/*
 * Holds the arguments for DataModelAdapter.set_aroundBody78 with a String value, so AspectJ around
 * advice can proceed with that call through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure79 extends AroundClosure {

	public DataModelAdapter$AjcClosure79(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Both slot one and slot two are cast to String: the first is the key and the second the
		// value.
		DataModelAdapter.set_aroundBody78((DataModelAdapter) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}

}
