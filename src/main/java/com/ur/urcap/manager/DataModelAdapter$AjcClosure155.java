/*
 * Stores the arguments for DataModelAdapter.set_aroundBody154 with a long array, so AspectJ around
 * advice can continue that call through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure155 extends AroundClosure {

	public DataModelAdapter$AjcClosure155(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// The stored array reference is passed along as it is; the return is always null.
		DataModelAdapter.set_aroundBody154((DataModelAdapter) state[0], (String) state[1], (long[]) state[2], (JoinPoint) state[3]);
		return null;
	}

}
