/*
 * Wraps the arguments for DataModelAdapter.set_aroundBody138 with a Torque value, so AspectJ
 * around advice can proceed with that call through run.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Torque;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class DataModelAdapter$AjcClosure139 extends AroundClosure {

	public DataModelAdapter$AjcClosure139(java.lang.Object[] args) {
		super(args);
	}

	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = super.state;
		// Any exception from the called method passes out of run unchanged; otherwise null comes
		// back.
		DataModelAdapter.set_aroundBody138((DataModelAdapter) state[0], (String) state[1], (Torque) state[2], (JoinPoint) state[3]);
		return null;
	}

}
