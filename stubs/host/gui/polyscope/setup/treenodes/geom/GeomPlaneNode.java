// Stands in for the host program: a plane feature of the installation, from three points
package gui.polyscope.setup.treenodes.geom;

import com.ur.polyscope.visualizer.geom.GeomFeature;

public class GeomPlaneNode extends GeomFeature {

	private final GeomPoseNode[] points;

	public GeomPlaneNode(String name, GeomPoseNode point1, GeomPoseNode point2, GeomPoseNode point3) {
		super(name);
		this.points = new GeomPoseNode[] { point1, point2, point3 };
	}

	/**
	 * @param index 0, 1 or 2
	 */
	public GeomPoseNode getPoint(int index) {
		return points[index];
	}
}
