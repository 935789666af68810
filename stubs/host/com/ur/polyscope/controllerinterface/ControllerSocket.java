// Stands in for the host program: the connection to the robot's controller
package com.ur.polyscope.controllerinterface;

public class ControllerSocket {

	/**
	 * The stand-in controller runs in this process (com.ur.view.hmc.ControllerSocketSender applies
	 * the commands to the IO service the host connects it to), so it is always reachable.
	 */
	public static boolean isConnected() {
		return true;
	}
}
