/*
 * Holds the arguments for DataModelAdapter.set_aroundBody142 with a Voltage value, letting AspectJ
 * around advice proceed with that call when run is invoked.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Voltage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure143 extends AroundClosure {

	public DataModelAdapter$AjcClosure143(java.lang.Object[] args) {
		super(args);
	}

	/**
	 * Draws its inputs from the stored state rather than from args and always returns null.
	 */
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody142((DataModelAdapter) state[0], (String) state[1], (Voltage) state[2], (JoinPoint) state[3]);
		return null;
	}

}
