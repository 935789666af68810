/*
 * Holds the arguments for DataModelAdapter.set_aroundBody94 with an Angle value, so AspectJ around
 * advice can continue that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Angle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure95 extends AroundClosure {

	public DataModelAdapter$AjcClosure95(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Slot two must hold an Angle, and the adapter in slot zero is passed as the instance.
		DataModelAdapter.set_aroundBody94((DataModelAdapter) state[0], (String) state[1], (Angle) state[2], (JoinPoint) state[3]);
		return null;
	}

}
