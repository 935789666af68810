/*
 * Captures the arguments for DataModelAdapter.set_aroundBody130 with a Speed value, letting
 * AspectJ around advice proceed with that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure131 extends AroundClosure {

	public DataModelAdapter$AjcClosure131(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Slot two must hold a Speed, or the cast throws ClassCastException.
		DataModelAdapter.set_aroundBody130((DataModelAdapter) state[0], (String) state[1], (Speed) state[2], (JoinPoint) state[3]);
		return null;
	}

}
