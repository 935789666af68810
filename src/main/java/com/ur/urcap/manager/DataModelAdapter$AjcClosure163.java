/*
 * Holds the arguments for DataModelAdapter.set_aroundBody162 with a double array, so AspectJ
 * around advice can proceed with that call through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure163 extends AroundClosure {

	public DataModelAdapter$AjcClosure163(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Slot two must be a double array, otherwise the cast throws ClassCastException.
		DataModelAdapter.set_aroundBody162((DataModelAdapter) state[0], (String) state[1], (double[]) state[2], (JoinPoint) state[3]);
		return null;
	}

}
