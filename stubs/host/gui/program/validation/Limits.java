// Stands in for the host program: the robot's motion limits the validators use
package gui.program.validation;

/**
 * Limits in the units the validators work in.
 */
final class Limits {

	static final double MIN_SPEED = 0.001;
	static final double MAX_JOINT_SPEED_DEG_S = 191;
	static final double MAX_JOINT_ACCELERATION_DEG_S2 = 2291;
	static final double MAX_TOOL_SPEED_M_S = 3;
	static final double MAX_TOOL_ACCELERATION_M_S2 = 15;
	static final double MAX_BLEND_RADIUS_M = 2;
	static final double MIN_CURRENT_MA = 4;
	static final double MAX_CURRENT_MA = 20;
	static final double MAX_VOLTAGE_V = 10;
	static final double MIN_TIME_S = 0.01;
	static final double MAX_TIME_S = 100000;

	private Limits() {
	}
}
