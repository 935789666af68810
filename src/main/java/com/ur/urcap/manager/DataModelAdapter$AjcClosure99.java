/*
 * Keeps the arguments for DataModelAdapter.set_aroundBody98 with an AngularAcceleration value,
 * letting AspectJ around advice proceed with that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.AngularAcceleration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure99 extends AroundClosure {

	public DataModelAdapter$AjcClosure99(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Ignores args and uses the constructor's state; exceptions from the call pass through,
		// and otherwise null is returned.
		DataModelAdapter.set_aroundBody98((DataModelAdapter) state[0], (String) state[1], (AngularAcceleration) state[2], (JoinPoint) state[3]);
		return null;
	}

}
