/*
 * Holds the arguments for DataModelAdapter.set_aroundBody126 with a Rotation value, so AspectJ
 * around advice can carry on with that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.Rotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure127 extends AroundClosure {

	public DataModelAdapter$AjcClosure127(java.lang.Object[] args) {
		super(args);
	}

	/**
	 * The args parameter goes unused, because the call takes its inputs from the constructor's
	 * array, and null is returned.
	 */
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody126((DataModelAdapter) state[0], (String) state[1], (Rotation) state[2], (JoinPoint) state[3]);
		return null;
	}

}
