// Stands in for the host program: the force program node
package gui.program;

import com.ur.polyscope.viewfacade.program.ForceType;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.view.scripting.ScriptWriter;

import gui.program.services.GeomFeatureReference;

import java.util.Arrays;

public class ForceNode extends ProgramNode {

	private ForceType forceType = ForceType.FRAME;
	private GeomFeatureReference featureReference = new GeomFeatureReference(null);
	/** Per axis x, y, z, rx, ry, rz: 1 = compliant, 0 = not. */
	private int[] selection = { 0, 0, 1, 0, 0, 0 };
	/** N for x, y, z; Nm for rx, ry, rz. */
	private double[] wrench = new double[6];
	/** m/s for x, y, z; rad/s for rx, ry, rz. */
	private double[] forceControlSpeedLimit = { 0.1, 0.1, 0.1, Math.toRadians(20), Math.toRadians(20), Math.toRadians(20) };
	/** m for x, y, z; rad for rx, ry, rz. */
	private double[] motionControlErrorLimit = { 0.1, 0.1, 0.1, Math.toRadians(10), Math.toRadians(10), Math.toRadians(10) };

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

	/**
	 * Force mode in the feature's frame around the children: per axis the selection, the wrench and the limit (the
	 * speed limit of a compliant axis, the deviation limit of another).
	 */
	@Override
	public void generateScript(ScriptWriter writer) {
		double[] limits = new double[6];
		for (int i = 0; i < 6; i++) {
			limits[i] = selection[i] == 1 ? forceControlSpeedLimit[i] : motionControlErrorLimit[i];
		}
		GeomFeature feature = featureReference.dereference();
		writer.appendLine("force_mode(" + (feature != null ? feature.getName() : "p[0, 0, 0, 0, 0, 0]") + ", "
				+ Arrays.toString(selection) + ", " + Arrays.toString(wrench) + ", 2, " + Arrays.toString(limits) + ")");
		generateChildrenScript(writer);
		writer.appendLine("end_force_mode()");
	}

	/**
	 * The copy gets its own axis settings.
	 */
	@Override
	public Object clone() {
		ForceNode copy = (ForceNode) super.clone();
		copy.selection = selection.clone();
		copy.wrench = wrench.clone();
		copy.forceControlSpeedLimit = forceControlSpeedLimit.clone();
		copy.motionControlErrorLimit = motionControlErrorLimit.clone();
		return copy;
	}
}
