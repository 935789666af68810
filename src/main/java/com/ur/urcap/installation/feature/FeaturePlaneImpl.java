/*
 * Presents a plane node as a FeaturePlane whose three defining points are returned as point
 * features. Each getter wraps the node's point at index 0, 1 or 2 in a new FeaturePointImpl that
 * shares this plane's value factory.
 */
package com.ur.urcap.installation.feature;

import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.urcap.api.domain.feature.FeaturePlane;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;

public class FeaturePlaneImpl extends FeatureImpl implements FeaturePlane {

	private final GeomPlaneNode wrappedPlane;

	public FeaturePlaneImpl(GeomPlaneNode wrappedPlane, SimpleValueFactory valueFactory) {
		super(valueFactory);
		this.wrappedPlane = wrappedPlane;
	}

	@Override
	public GeomFeature getFeature() {
		return wrappedPlane;
	}

	@Override
	public FeaturePoint getPoint1() {
		return getPoint(0);
	}

	@Override
	public FeaturePoint getPoint2() {
		return getPoint(1);
	}

	@Override
	public FeaturePoint getPoint3() {
		return getPoint(2);
	}

	/**
	 * API numbering is one above the node index, so getPoint1 reads index 0 and getPoint3 reads
	 * index 2.
	 */
	private FeaturePointImpl getPoint(int pointIndex) {
		return new FeaturePointImpl(wrappedPlane.getPoint(pointIndex), valueFactory);
	}

}
