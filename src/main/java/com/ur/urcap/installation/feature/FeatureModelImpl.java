/*
 * Exposes the installation's geometry to the FeatureModel API by wrapping nodes from the lookup
 * service's feature container in API feature objects. Every call asks the container again and
 * builds new wrappers, so nothing is cached and results follow the container's current contents.
 * Both filtered queries build on the unfiltered list, and the base and tool features are wrapped
 * the same way.
 */
package com.ur.urcap.installation.feature;

import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.urcap.api.domain.feature.BaseFeature;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.feature.FeatureLine;
import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.feature.FeaturePlane;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.feature.ToolFeature;
import com.ur.urcap.api.domain.util.Filter;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class FeatureModelImpl implements FeatureModel{

	private final FeaturesLookup lookupService;
	private final SimpleValueFactory valueFactory;

	@Inject
	public FeatureModelImpl(FeaturesLookup lookupService, SimpleValueFactory valueFactory) {
		this.lookupService = lookupService;
		this.valueFactory = valueFactory;
	}

	@Override
	public List<Feature> getGeomFeatures() {
		List<Feature> ret = new ArrayList<Feature>();
		// Results keep the container's order, and nodes that are not pose, line or plane nodes are
		// skipped, so the list can be shorter than the container.
		for (GeomFeature geomFeature : lookupService.getFeatureContainer().getAllGeomNodes()) {
			if (geomFeature instanceof GeomPoseNode) {
				FeaturePoint f = new FeaturePointImpl((GeomPoseNode) geomFeature, valueFactory);
				ret.add(f);
			} else if (geomFeature instanceof GeomLineNode) {
				FeatureLine f = new FeatureLineImpl((GeomLineNode) geomFeature, valueFactory);
				ret.add(f);
			} else if (geomFeature instanceof GeomPlaneNode) {
				FeaturePlane f = new FeaturePlaneImpl((GeomPlaneNode) geomFeature, valueFactory);
				ret.add(f);
			}
		}
		return ret;
	}

	@Override
	public <T extends Feature> Collection<T> getGeomFeatures(Class<T> clazz) {
		Collection<T> ret = new ArrayList<T>();
		// Builds the whole unfiltered list first, so a query for FeaturePoint.class returns only
		// wrapped pose nodes; the unchecked cast is guarded by isInstance.
		for (Feature f : getGeomFeatures()) {
			if (clazz.isInstance(f))
				ret.add((T) f);
		}
		return ret;
	}

	@Override
	public Collection<Feature> getGeomFeatures(Filter<Feature> filter) {
		Collection<Feature> ret = new ArrayList<Feature>();
		// The filter sees only the wrappers built above, so skipped node types can never be
		// accepted here.
		for (Feature f : getGeomFeatures()) {
			if (filter.accept(f))
				ret.add(f);
		}
		return ret;
	}

	@Override
	public BaseFeature getBaseFeature() {
		// A new wrapper around the container's current base feature is built on each call, so two
		// calls return distinct objects.
		return new BaseFeatureImpl(lookupService.getFeatureContainer().getBaseViewFeature(), valueFactory);
	}

	@Override
	public ToolFeature getToolFeature() {
		return new ToolFeatureImpl(lookupService.getFeatureContainer().getToolViewFeature(), valueFactory);
	}

}
