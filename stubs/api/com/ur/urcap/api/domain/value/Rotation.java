// Stands in for the plug-in API: the rotation of a pose
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;

public interface Rotation {
	double getRX();

	double getRY();

	double getRZ();

	double getRX(Angle.Unit unit);

	double getRY(Angle.Unit unit);

	double getRZ(Angle.Unit unit);

	boolean epsilonEquals(Rotation other, double epsilon, Angle.Unit unit);
}
