/*
 * Stores the arguments for DataModelAdapter.set_aroundBody114 with a Length value, so AspectJ
 * around advice can continue that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Length;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure115 extends AroundClosure {

	public DataModelAdapter$AjcClosure115(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// The cast of slot two to Length fails if another value type was placed there.
		DataModelAdapter.set_aroundBody114((DataModelAdapter) state[0], (String) state[1], (Length) state[2], (JoinPoint) state[3]);
		return null;
	}

}
