// Stands in for the host program: the variable of a variable geometric feature
package gui.program.services;

import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.view.variables.core.Variable;

public class GeomFeatureVariable extends Variable {

	private final GeomFeature feature;

	public GeomFeatureVariable(GeomFeature feature) {
		super(VarNamingStrategy.addVarSuffix(feature.getName()));
		this.feature = feature;
	}

	public GeomFeature dereference() {
		return feature;
	}
}
