/*
 * Wraps the arguments for DataModelAdapter.set_aroundBody118 with a Pose value, so AspectJ around
 * advice can go on with that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.Pose;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure119 extends AroundClosure {

	public DataModelAdapter$AjcClosure119(java.lang.Object[] args) {
		super(args);
	}

	/**
	 * Reads only the captured state, never args, and gives back null in every case.
	 */
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody118((DataModelAdapter) state[0], (String) state[1], (Pose) state[2], (JoinPoint) state[3]);
		return null;
	}

}
