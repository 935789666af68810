// Stands in for the host program: a point feature of the installation
package gui.polyscope.setup.treenodes.geom;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.visualizer.geom.GeomFeature;

public class GeomPoseNode extends GeomFeature {

	private final Pose6d pose;

	public GeomPoseNode(String name, Pose6d pose) {
		super(name);
		this.pose = pose;
	}

	/**
	 * The pose in base coordinates (m, rad).
	 */
	public Pose6d getPose() {
		return pose;
	}
}
