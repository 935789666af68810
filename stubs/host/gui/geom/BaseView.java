// Stands in for the host program: the base feature of the installation
package gui.geom;

import com.ur.polyscope.visualizer.geom.GeomFeature;

public class BaseView extends GeomFeature {

	private static final String NAME = "Base";

	public BaseView() {
		super(getStandardName());
	}

	/**
	 * The name under which the base feature is listed among the features.
	 */
	public static String getStandardName() {
		return NAME;
	}

	/**
	 * The name the base feature is known by in programs.
	 */
	public static String getFeatureClassName() {
		return NAME;
	}
}
