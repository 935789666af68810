// Stands in for the host program: the tool feature of the installation
package gui.geom;

import com.ur.polyscope.visualizer.geom.GeomFeature;

public class ToolView extends GeomFeature {

	private static final String NAME = "Tool";

	public ToolView() {
		super(getFeatureClassName());
	}

	/**
	 * The name the tool feature is known by.
	 */
	public static String getFeatureClassName() {
		return NAME;
	}
}
