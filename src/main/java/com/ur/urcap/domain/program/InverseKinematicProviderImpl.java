/*
 * Computes joint positions that reach a tool pose by delegating to HMC inverse kinematics, passing
 * qNear through unchanged. The TCP comes from the reference when it resolves; a null reference, or
 * one that dereferences to null, falls back to a default-constructed TCP.
 */
package com.ur.urcap.domain.program;

import com.ur.monitor.model.JointPositionVector;
import com.ur.view.hmc.HMC;
import com.ur.view.tcp.core.TCP;

import gui.program.services.TCPReference;

import javax.vecmath.Point3d;

public class InverseKinematicProviderImpl implements InverseKinematicProvider {
    @Override
    public JointPositionVector getInverseKinematics(Point3d toolPosition, Point3d toolAxisAngle, JointPositionVector qNear, TCPReference tcpReference) {
        TCP tcp;
        if (tcpReference == null || tcpReference.dereference() == null) {
            tcp = new TCP();
        } else {
            tcp = tcpReference.dereference();
        }
        return new HMC().getInverseKinematics(toolPosition, toolAxisAngle, qNear, tcp);
    }
}
