/*
 * Stores the arguments for DataModelAdapter.set_aroundBody134 with a Time value, so AspectJ around
 * advice can continue that call via run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Time;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure135 extends AroundClosure {

	/**
	 * Expects four entries: adapter, String key, Time value and join point, in that order.
	 */
	public DataModelAdapter$AjcClosure135(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody134((DataModelAdapter) state[0], (String) state[1], (Time) state[2], (JoinPoint) state[3]);
		return null;
	}

}
