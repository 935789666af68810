// Stands in for the host program: the move program node (MoveJ, MoveL, MoveP)
package gui.program;

import gui.program.services.GeomFeatureReferenceBase;

import java.util.EnumMap;
import java.util.Map;

public class MoveNode extends ProgramNode implements MotionDefiningNode {

	private MotionType motionType = MotionType.JOINT_MOVE;
	/** Speed and acceleration are kept per motion type: rad/s, rad/s^2 for joint moves, m/s, m/s^2 otherwise. */
	private Map<MotionType, double[]> speedAndAcceleration = new EnumMap<MotionType, double[]>(MotionType.class);
	private double sharedProcessMoveBlendRadius = 0.001;
	private GeomFeatureReferenceBase featureReference = new GeomFeatureReferenceBase(null);

	public MoveNode() {
		speedAndAcceleration.put(MotionType.JOINT_MOVE, new double[] { Math.toRadians(60), Math.toRadians(80) });
		speedAndAcceleration.put(MotionType.LINEAR_MOVE, new double[] { 0.25, 1.2 });
		speedAndAcceleration.put(MotionType.PROCESS_MOVE, new double[] { 0.25, 1.2 });
	}

	@Override
	public MotionType getMotionType() {
		return motionType;
	}

	public void setMotionType(MotionType motionType) {
		this.motionType = motionType;
	}

	public double getSpeed() {
		return speedAndAcceleration.get(motionType)[0];
	}

	public void setSpeed(double speed) {
		speedAndAcceleration.get(motionType)[0] = speed;
	}

	public double getAcceleration() {
		return speedAndAcceleration.get(motionType)[1];
	}

	public void setAcceleration(double acceleration) {
		speedAndAcceleration.get(motionType)[1] = acceleration;
	}

	public double getSharedProcessMoveBlendRadius() {
		return sharedProcessMoveBlendRadius;
	}

	public void setSharedProcessMoveBlendRadius(double radius) {
		this.sharedProcessMoveBlendRadius = radius;
	}

	/**
	 * Never null: no feature is a reference that dereferences to null.
	 */
	public GeomFeatureReferenceBase getFeatureReference() {
		return featureReference;
	}

	public void setFeatureReference(GeomFeatureReferenceBase featureReference) {
		this.featureReference = featureReference != null ? featureReference : new GeomFeatureReferenceBase(null);
	}

	/**
	 * The copy gets its own speeds and accelerations.
	 */
	@Override
	public Object clone() {
		MoveNode copy = (MoveNode) super.clone();
		copy.speedAndAcceleration = new EnumMap<MotionType, double[]>(MotionType.class);
		for (Map.Entry<MotionType, double[]> each : speedAndAcceleration.entrySet()) {
			copy.speedAndAcceleration.put(each.getKey(), each.getValue().clone());
		}
		return copy;
	}
}
