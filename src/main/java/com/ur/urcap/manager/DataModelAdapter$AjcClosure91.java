/*
 * Wraps the arguments for DataModelAdapter.set_aroundBody90 with an Acceleration value, so AspectJ
 * around advice can proceed with that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Acceleration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure91 extends AroundClosure {

	/**
	 * Expects four entries ordered adapter, String key, Acceleration, join point, matching the
	 * casts in run.
	 */
	public DataModelAdapter$AjcClosure91(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody90((DataModelAdapter) state[0], (String) state[1], (Acceleration) state[2], (JoinPoint) state[3]);
		return null;
	}

}
