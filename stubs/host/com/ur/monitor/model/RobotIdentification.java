// Stands in for the host program: which robot the program runs on
package com.ur.monitor.model;

import com.ur.view.constants.dev.RobotType;

public class RobotIdentification {

	private final RobotType robotType;
	private final String serialNumber;

	public RobotIdentification(RobotType robotType, String serialNumber) {
		this.robotType = robotType;
		this.serialNumber = serialNumber;
	}

	public RobotType robotType() {
		return robotType;
	}

	public String serialAsString() {
		return serialNumber;
	}
}
