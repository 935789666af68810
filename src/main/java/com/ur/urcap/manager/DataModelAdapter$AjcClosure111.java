/*
 * Captures the arguments for DataModelAdapter.set_aroundBody110 with a Force value, so AspectJ
 * around advice can proceed with that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Force;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure111 extends AroundClosure {

	/**
	 * The array needs four entries, in the order adapter, key, Force and join point, because run
	 * casts them by index.
	 */
	public DataModelAdapter$AjcClosure111(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody110((DataModelAdapter) state[0], (String) state[1], (Force) state[2], (JoinPoint) state[3]);
		return null;
	}

}
