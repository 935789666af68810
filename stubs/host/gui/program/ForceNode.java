// Stands in for the host program: the force program node
package gui.program;

import com.ur.polyscope.viewfacade.program.ForceType;

import gui.program.services.GeomFeatureReference;

public class ForceNode extends ProgramNode {

	private ForceType forceType = ForceType.FRAME;
	private GeomFeatureReference featureReference = new GeomFeatureReference(null);
	/** Per axis x, y, z, rx, ry, rz: 1 = compliant, 0 = not. */
	private final int[] selection = { 0, 0, 1, 0, 0, 0 };
	/** N for x, y, z; Nm for rx, ry, rz. */
	private final double[] wrench = new double[6];
	/** m/s for x, y, z; rad/s for rx, ry, rz. */
	private final double[] forceControlSpeedLimit = { 0.1, 0.1, 0.1, Math.toRadians(20), Math.toRadians(20), Math.toRadians(20) };
	/** m for x, y, z; rad for rx, ry, rz. */
	private final double[] motionControlErrorLimit = { 0.1, 0.1, 0.1, Math.toRadians(10), Math.toRadians(10), Math.toRadians(10) };

	public ForceType getForceType() {
		return forceType;
	}

	public void setForceType(ForceType forceType) {
		this.forceType = forceType;
	}

	/**
	 * Never null: no feature is a reference that dereferences to null.
	 */
	public GeomFeatureReference getFeatureReference() {
		return featureReference;
	}

	public void setFeatureReference(GeomFeatureReference featureReference) {
		this.featureReference = featureReference != null ? featureReference : new GeomFeatureReference(null);
	}

	public int getSelection(int axis) {
		return selection[axis];
	}

	public void setSelection(int axis, int value) {
		selection[axis] = value;
	}

	public double getWrench(int axis) {
		return wrench[axis];
	}

	public void setWrench(int axis, double value) {
		wrench[axis] = value;
	}

	public double getForceControlSpeedLimit(int axis) {
		return forceControlSpeedLimit[axis];
	}

	public void setForceControlSpeedLimit(int axis, double value) {
		forceControlSpeedLimit[axis] = value;
	}

	public double getMotionControlErrorLimit(int axis) {
		return motionControlErrorLimit[axis];
	}

	public void setMotionControlErrorLimit(int axis, double value) {
		motionControlErrorLimit[axis] = value;
	}
}
