// Stands in for the host program: the waypoint program node
package gui.program.position;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.polyscope.visualizer.viewfacade.PositionNodeType;
import com.ur.view.scripting.ScriptWriter;
import com.ur.view.tcp.core.TCP;
import com.ur.view.variables.core.Variable;

import gui.program.MotionDefiningNode;
import gui.program.MoveNode;
import gui.program.ProgramNode;
import gui.program.services.TCPReference;

import javax.vecmath.Point3d;

public abstract class WaypointNode extends ProgramNode implements NamedEntity {

	public static final String DEFAULT_NAME = "Waypoint_1";

	public enum BlendType {
		NO_BLEND, SHARED_BLEND, BLEND_WITH_RADIUS
	}

	public enum WaypointMotionType {
		SHARED_MOTION, TIME_MOTION, JOINT_MOTION, TOOL_MOTION
	}

	private String name = DEFAULT_NAME;
	private PositionNodeType type = PositionNodeType.FIXED;
	private Variable variable;
	private final TCPReference tcpReference = new TCPReference(new TCP());

	private boolean stopPoint = true;
	private boolean useSharedBlendParameter;
	private double blendRadius = 0.05;
	private BlendType configuredBlend = BlendType.NO_BLEND;

	private boolean usingSharedParameters = true;
	private boolean specifyNextMotionTime;
	private double nextMotionTime = 2.0;
	private double jointSpeed = Math.toRadians(60);
	private double jointAcceleration = Math.toRadians(80);
	private double cartesianSpeed = 0.25;
	private double cartesianAcceleration = 1.2;
	private WaypointMotionType configuredWaypointMotionType = WaypointMotionType.SHARED_MOTION;

	private Pose6d pose;
	private JointPositionVector jointPositionVector = new JointPositionVector();
	private Point3d relativeFromToolPosition = new Point3d();
	private Point3d relativeFromToolAxisAngle = new Point3d();
	private JointPositionVector relativeFromJointPositionVector = new JointPositionVector();
	private Pose6d poseInFeatureCoordinates;

	/**
	 * A node of this kind takes no children.
	 */
	protected WaypointNode() {
		setAllowsChildren(false);
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public PositionNodeType getType() {
		return type;
	}

	public void setType(PositionNodeType type) {
		this.type = type;
	}

	public Variable getVariable() {
		return variable;
	}

	public void setVariable(Variable variable) {
		this.variable = variable;
	}

	public TCPReference getTCPReference() {
		return tcpReference;
	}

	public void setStopPoint(boolean stopPoint) {
		this.stopPoint = stopPoint;
	}

	public void setUseSharedBlendParameter(boolean useSharedBlendParameter) {
		this.useSharedBlendParameter = useSharedBlendParameter;
	}

	/**
	 * In metres.
	 */
	public double getBlendRadius() {
		return blendRadius;
	}

	public void setBlendRadius(double blendRadius) {
		this.blendRadius = blendRadius;
	}

	public void setConfiguredBlend(BlendType blendType) {
		this.configuredBlend = blendType;
	}

	public BlendType getConfiguredBlendType() {
		return configuredBlend;
	}

	/**
	 * The blend in effect (the configured one).
	 */
	public BlendType getBlendType() {
		return configuredBlend;
	}

	public void setUsingSharedParameters(boolean usingSharedParameters) {
		this.usingSharedParameters = usingSharedParameters;
	}

	public void setSpecifyNextMotionTime(boolean specifyNextMotionTime) {
		this.specifyNextMotionTime = specifyNextMotionTime;
	}

	/**
	 * In seconds.
	 */
	public double getNextMotionTime() {
		return nextMotionTime;
	}

	public void setNextMotionTime(double nextMotionTime) {
		this.nextMotionTime = nextMotionTime;
	}

	public double getJointSpeed() {
		return jointSpeed;
	}

	public void setJointSpeed(double jointSpeed) {
		this.jointSpeed = jointSpeed;
	}

	public double getJointAcceleration() {
		return jointAcceleration;
	}

	public void setJointAcceleration(double jointAcceleration) {
		this.jointAcceleration = jointAcceleration;
	}

	public double getCartesianSpeed() {
		return cartesianSpeed;
	}

	public void setCartesianSpeed(double cartesianSpeed) {
		this.cartesianSpeed = cartesianSpeed;
	}

	public double getCartesianAcceleration() {
		return cartesianAcceleration;
	}

	public void setCartesianAcceleration(double cartesianAcceleration) {
		this.cartesianAcceleration = cartesianAcceleration;
	}

	public void setConfiguredWaypointMotionType(WaypointMotionType motionType) {
		this.configuredWaypointMotionType = motionType;
	}

	public WaypointMotionType getConfiguredWaypointMotionType() {
		return configuredWaypointMotionType;
	}

	/**
	 * The motion in effect (the configured one).
	 */
	public WaypointMotionType getWaypointMotionType() {
		return configuredWaypointMotionType;
	}

	/**
	 * Null while the position is undefined.
	 */
	public Pose6d getPose() {
		return pose;
	}

	/**
	 * Never null; undefined while the position is.
	 */
	public JointPositionVector getJointPositionVector() {
		return jointPositionVector;
	}

	public void setPosition(JointPositionVector joints, Point3d toolPosition, Point3d toolAxisAngle) {
		this.jointPositionVector = joints;
		this.pose = new Pose6d(toolPosition, toolAxisAngle);
		this.poseInFeatureCoordinates = null;
	}

	public void setRelativeFromPosition(JointPositionVector joints, Point3d toolPosition, Point3d toolAxisAngle) {
		this.relativeFromJointPositionVector = joints;
		this.relativeFromToolPosition = toolPosition;
		this.relativeFromToolAxisAngle = toolAxisAngle;
	}

	public Point3d getRelativeFromToolPosition() {
		return relativeFromToolPosition;
	}

	public Point3d getRelativeFromToolAxisAngle() {
		return relativeFromToolAxisAngle;
	}

	public JointPositionVector getRelativeFromJointPositionVector() {
		return relativeFromJointPositionVector;
	}

	/**
	 * The pose in the coordinates of the move's feature; null until computed.
	 */
	public Pose6d getWaypointPoseInFeatureCoordinates() {
		return poseInFeatureCoordinates;
	}

	/**
	 * Recomputes the pose in feature coordinates. Features are not placed in this stand-in, so the
	 * base pose is taken as is.
	 */
	public void recalculatePoseInFeatureSpace() {
		poseInFeatureCoordinates = pose;
	}

	@Override
	public String toString() {
		return name;
	}

	/**
	 * A move to the defined position, with the motion of the enclosing move or the waypoint's own, and its blend.
	 */
	@Override
	public void generateScript(ScriptWriter writer) {
		MotionDefiningNode move = getMotionDefiningNode();
		if (pose == null || !(move instanceof MoveNode)) {
			return;
		}
		boolean joint = move.getMotionType() == MotionDefiningNode.MotionType.JOINT_MOVE;
		double speed = usingSharedParameters ? ((MoveNode) move).getSpeed() : joint ? jointSpeed : cartesianSpeed;
		double acceleration = usingSharedParameters ? ((MoveNode) move).getAcceleration() : joint ? jointAcceleration : cartesianAcceleration;
		String function = joint ? "movej" : move.getMotionType() == MotionDefiningNode.MotionType.LINEAR_MOVE ? "movel" : "movep";
		writer.appendLine(function + "(p[" + pose.getX() + ", " + pose.getY() + ", " + pose.getZ() + ", " + pose.getRX() + ", "
				+ pose.getRY() + ", " + pose.getRZ() + "], a=" + acceleration + ", v=" + speed
				+ (specifyNextMotionTime ? ", t=" + nextMotionTime : "") + ", r=" + (stopPoint ? 0.0 : blendRadius) + ")");
	}
}
