// Stands in for the host program: a program's reference to a fixed geometric feature
package gui.program.services;

import com.ur.polyscope.visualizer.geom.GeomFeature;

public class GeomFeatureReference extends GeomFeatureReferenceBase {

	public GeomFeatureReference(GeomFeature feature) {
		super(feature);
	}
}
