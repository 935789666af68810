/*
 * Holds the arguments for DataModelAdapter.set_aroundBody102 with an AngularSpeed value, so
 * AspectJ around advice can carry on with that call later through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.AngularSpeed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure103 extends AroundClosure {

	public DataModelAdapter$AjcClosure103(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// The state slots must be ordered adapter, String key, value, join point, or these casts
		// fail with ClassCastException.
		DataModelAdapter.set_aroundBody102((DataModelAdapter) state[0], (String) state[1], (AngularSpeed) state[2], (JoinPoint) state[3]);
		return null;
	}

}
