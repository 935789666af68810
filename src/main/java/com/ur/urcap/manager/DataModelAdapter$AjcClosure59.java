/*
 * Holds the arguments for DataModelAdapter.set_aroundBody58 with a boolean value that is stored
 * boxed, so AspectJ around advice can proceed with that call through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure59 extends AroundClosure {

	public DataModelAdapter$AjcClosure59(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Conversions.booleanValue unboxes the stored Object into the primitive boolean the target
		// method takes.
		DataModelAdapter.set_aroundBody58((DataModelAdapter) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
		return null;
	}

}
