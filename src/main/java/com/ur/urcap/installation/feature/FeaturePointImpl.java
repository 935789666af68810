/*
 * Presents a pose node as a FeaturePoint and converts its pose into the API's Pose value.
 */
package com.ur.urcap.installation.feature;

import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;
import com.ur.urcap.domain.value.PoseImpl;

import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

public class FeaturePointImpl extends FeatureImpl implements FeaturePoint {

	private final GeomPoseNode wrappedPoint;

	public FeaturePointImpl(GeomPoseNode actualPoseNode, SimpleValueFactory valueFactory) {
		super(valueFactory);
		this.wrappedPoint = actualPoseNode;
	}

	@Override
	public GeomFeature getFeature() {
		return wrappedPoint;
	}

	@Override
	public Pose getPose() {
		// The array must hold at least six values, or the indexing below throws
		// ArrayIndexOutOfBoundsException.
		double[] values = wrappedPoint.getPose().toArray();
		// The first three values are read as lengths in metres and the last three as angles in
		// radians.
		return new PoseImpl(values[0], values[1], values[2], values[3], values[4], values[5], valueFactory, Length.Unit.M, Angle.Unit.RAD);
	}
}
