/*
 * Keeps the arguments for DataModelAdapter.set_aroundBody74 with a double value stored boxed, so
 * AspectJ around advice can proceed with that call through run.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure75 extends AroundClosure {

	public DataModelAdapter$AjcClosure75(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Conversions.doubleValue converts the boxed slot two into the primitive double the method
		// expects.
		DataModelAdapter.set_aroundBody74((DataModelAdapter) state[0], (String) state[1], Conversions.doubleValue(state[2]), (JoinPoint) state[3]);
		return null;
	}

}
