/*
 * Stores the arguments for DataModelAdapter.set_aroundBody66 with a long value kept boxed, so
 * AspectJ around advice can continue that call through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure67 extends AroundClosure {

	public DataModelAdapter$AjcClosure67(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Conversions.longValue unboxes slot two, because an Object array cannot hold the
		// primitive long directly.
		DataModelAdapter.set_aroundBody66((DataModelAdapter) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
		return null;
	}

}
