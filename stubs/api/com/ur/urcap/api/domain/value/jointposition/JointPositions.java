// Stands in for the plug-in API: the joint positions of the arm
package com.ur.urcap.api.domain.value.jointposition;

import com.ur.urcap.api.domain.value.simple.Angle;

public interface JointPositions {
	JointPosition[] getAllJointPositions();

	boolean epsilonEquals(JointPositions other, double epsilon, Angle.Unit unit);
}
