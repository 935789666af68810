// Stands in for the host program: a program's reference to a geometric feature
package gui.program.services;

import com.ur.polyscope.visualizer.geom.GeomFeature;

public class GeomFeatureReferenceBase {

	private final GeomFeature feature;

	public GeomFeatureReferenceBase(GeomFeature feature) {
		this.feature = feature;
	}

	/**
	 * The feature, null when there is none or it cannot be resolved.
	 */
	public GeomFeature dereference() {
		return feature;
	}

	/**
	 * The feature name a feature variable name stands for, e.g. "Plane_1" for "Plane_1_var".
	 */
	public static String getFeatureClassName(String variableName) {
		return variableName.endsWith(VarNamingStrategy.VAR_SUFFIX) ? variableName.substring(0, variableName.length() - VarNamingStrategy.VAR_SUFFIX.length()) : variableName;
	}
}
