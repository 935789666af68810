// Stands in for the plug-in API: a pose
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

public interface Pose {
	Position getPosition();

	Rotation getRotation();

	double[] toArray();

	double[] toArray(Length.Unit lengthUnit, Angle.Unit angleUnit);

	boolean epsilonEquals(Pose other, double epsilon);

	boolean epsilonEquals(Pose other, double lengthEpsilon, Length.Unit lengthUnit, double angleEpsilon, Angle.Unit angleUnit);
}
