/*
 * Keeps the arguments for DataModelAdapter.set_aroundBody122 with a Position value, so AspectJ
 * around advice can proceed with that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.Position;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure123 extends AroundClosure {

	public DataModelAdapter$AjcClosure123(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Slot order adapter, key, Position, join point must match the array passed at
		// construction.
		DataModelAdapter.set_aroundBody122((DataModelAdapter) state[0], (String) state[1], (Position) state[2], (JoinPoint) state[3]);
		return null;
	}

}
