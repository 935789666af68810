/*
 * Keeps the arguments for DataModelAdapter.set_aroundBody146 with a boolean array, so AspectJ
 * around advice can proceed with that call through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure147 extends AroundClosure {

	public DataModelAdapter$AjcClosure147(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// The array in slot two is handed over as the same reference, without a copy.
		DataModelAdapter.set_aroundBody146((DataModelAdapter) state[0], (String) state[1], (boolean[]) state[2], (JoinPoint) state[3]);
		return null;
	}

}
