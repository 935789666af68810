// Stands in for the plug-in API: a joint position
package com.ur.urcap.api.domain.value.jointposition;

import com.ur.urcap.api.domain.value.simple.Angle;

public interface JointPosition {
	double getPosition(Angle.Unit unit);

	boolean epsilonEquals(JointPosition other, double epsilon, Angle.Unit unit);

	double getAngle(Angle.Unit unit);

	long getRevolutions();
}
