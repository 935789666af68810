// Stands in for the host program: the features of the installation
package com.ur.polyscope.visualizer.viewfacade;

import com.ur.polyscope.visualizer.geom.GeomFeature;

import java.util.ArrayList;
import java.util.List;

public class FeatureContainer {

	private final GeomFeature baseViewFeature;
	private final GeomFeature toolViewFeature;
	private final List<GeomFeature> geomNodes = new ArrayList<GeomFeature>();

	public FeatureContainer(GeomFeature baseViewFeature, GeomFeature toolViewFeature) {
		this.baseViewFeature = baseViewFeature;
		this.toolViewFeature = toolViewFeature;
	}

	/**
	 * The installation's point, line and plane features, in order; the host adds to this list.
	 */
	public List<GeomFeature> getAllGeomNodes() {
		return geomNodes;
	}

	public GeomFeature getBaseViewFeature() {
		return baseViewFeature;
	}

	public GeomFeature getToolViewFeature() {
		return toolViewFeature;
	}
}
