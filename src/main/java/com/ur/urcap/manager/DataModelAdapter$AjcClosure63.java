/*
 * Captures the arguments for DataModelAdapter.set_aroundBody62 with an int value held boxed in the
 * state array, so AspectJ around advice can proceed through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure63 extends AroundClosure {

	public DataModelAdapter$AjcClosure63(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Conversions.intValue turns the boxed Object in slot two back into a primitive int before
		// the call.
		DataModelAdapter.set_aroundBody62((DataModelAdapter) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
		return null;
	}

}
