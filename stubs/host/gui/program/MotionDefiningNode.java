// Stands in for the host program: a node that defines the motion of the waypoints below it
package gui.program;

public interface MotionDefiningNode {

	enum MotionType {
		JOINT_MOVE, LINEAR_MOVE, PROCESS_MOVE, CIRCLE_MOVE
	}

	MotionType getMotionType();
}
