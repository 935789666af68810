/*
 * Builds a set of joint positions for the domain API by passing the six joint values, their unit
 * and the injected value factory to JointPositionsImpl, which does the per-joint construction.
 */
package com.ur.urcap.domain.jointposition;

import com.ur.urcap.api.domain.value.jointposition.JointPositionFactory;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle.Unit;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import javax.inject.Inject;

public class JointPositionFactoryImpl implements JointPositionFactory {
	
	private final SimpleValueFactory valueFactory;
	
	@Inject
	public JointPositionFactoryImpl(SimpleValueFactory valueFactory) {
		this.valueFactory = valueFactory;
	}

	@Override
	public JointPositions createJointPositions(double base, double shoulder, double elbow, double wrist1, double wrist2, double wrist3, Unit unit) {
		// A new object is made on each call; nothing is cached or checked here.
		return new JointPositionsImpl(valueFactory, base, shoulder, elbow, wrist1, wrist2, wrist3, unit);
	}

	@Override
	public String toString() {
		return "JointPositionFactory{}";
	}

}
