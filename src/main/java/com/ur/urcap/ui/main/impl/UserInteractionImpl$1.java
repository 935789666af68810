package com.ur.urcap.ui.main.impl;

import com.ur.swing.FlipManager;
import com.ur.urcap.api.domain.userinteraction.RobotPositionCallback;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.domain.value.PoseImpl;
import com.ur.util.logging.Log;

/**
 * The body of the thread started by UserInteractionImpl.getUserDefinedRobotPosition: it shows the
 * robot position screen, waits for the operator and hands the result to the URCap's callback.
 */
class UserInteractionImpl$1 implements Runnable {

    private final UserInteractionImpl this$0;
    private final FlipManager val$fm;
    private final RobotPositionCallback val$robotPositionCallback;

    UserInteractionImpl$1(UserInteractionImpl this$0, FlipManager fm, RobotPositionCallback robotPositionCallback) {
        this.this$0 = this$0;
        this.val$fm = fm;
        this.val$robotPositionCallback = robotPositionCallback;
    }

    /**
     * The pose is in metres and radians, the joint positions in radians. An exception from the
     * callback is shown as an exception of the URCap.
     */
    @Override
    public void run() {
        double[] tcpPose = new double[6];
        double[] jointPositions = new double[6];
        try {
            if (val$fm.showRobotPositionScreen(tcpPose, jointPositions)) {
                Pose pose = new PoseImpl(tcpPose[0], tcpPose[1], tcpPose[2], tcpPose[3], tcpPose[4], tcpPose[5],
                        this$0.valueFactory, Length.Unit.M, Angle.Unit.RAD);
                JointPositions q = this$0.jpf.createJointPositions(jointPositions[0], jointPositions[1], jointPositions[2],
                        jointPositions[3], jointPositions[4], jointPositions[5], Angle.Unit.RAD);
                val$robotPositionCallback.onOk(pose, q);
            } else {
                val$robotPositionCallback.onCancel();
            }
        } catch (Throwable t) {
            Log.error("Exception occurred in URCap robot position callback", t);
            StackTraceElement exitPoint = Thread.currentThread().getStackTrace()[1];
            this$0.exceptionHandling.showURCapExceptionDialog(t, exitPoint, val$robotPositionCallback.getClass());
        }
    }
}
