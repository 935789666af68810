/*
 * Captures the arguments for DataModelAdapter.set_aroundBody82 with a JointPositions value, so
 * AspectJ around advice can carry on with that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.jointposition.JointPositions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure83 extends AroundClosure {

	public DataModelAdapter$AjcClosure83(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Slot order must be adapter, key, JointPositions, join point, or the casts throw
		// ClassCastException.
		DataModelAdapter.set_aroundBody82((DataModelAdapter) state[0], (String) state[1], (JointPositions) state[2], (JoinPoint) state[3]);
		return null;
	}

}
