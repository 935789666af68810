// Stands in for the plug-in API: answers a robot position request
package com.ur.urcap.api.domain.userinteraction;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;

public interface RobotPositionCallback {
	/**
	 * The operator chose a position: the pose of the tool and the joint positions.
	 */
	void onOk(Pose pose, JointPositions q);

	void onCancel();
}
