/*
 * Stores the arguments for DataModelAdapter.set_aroundBody86 with a Variable value, letting
 * AspectJ around advice proceed with that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.variable.Variable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure87 extends AroundClosure {

	public DataModelAdapter$AjcClosure87(java.lang.Object[] args) {
		super(args);
	}

	/**
	 * Reads the captured state instead of args and returns null after the call completes.
	 */
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		DataModelAdapter.set_aroundBody86((DataModelAdapter) state[0], (String) state[1], (Variable) state[2], (JoinPoint) state[3]);
		return null;
	}

}
