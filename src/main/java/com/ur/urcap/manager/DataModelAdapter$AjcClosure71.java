/*
 * Wraps the arguments for DataModelAdapter.set_aroundBody70 with a float value held boxed, letting
 * AspectJ around advice proceed with that call through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure71 extends AroundClosure {

	public DataModelAdapter$AjcClosure71(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Conversions.floatValue unboxes slot two into the primitive float parameter; the closure
		// returns null.
		DataModelAdapter.set_aroundBody70((DataModelAdapter) state[0], (String) state[1], Conversions.floatValue(state[2]), (JoinPoint) state[3]);
		return null;
	}

}
