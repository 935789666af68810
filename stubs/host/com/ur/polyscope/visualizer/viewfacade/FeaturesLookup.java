// Stands in for the host program: finds the installation's features
package com.ur.polyscope.visualizer.viewfacade;

import gui.geom.BaseView;
import gui.geom.ToolView;

import javax.inject.Singleton;

@Singleton
public class FeaturesLookup {

	private final FeatureContainer featureContainer = new FeatureContainer(new BaseView(), new ToolView());

	public FeatureContainer getFeatureContainer() {
		return featureContainer;
	}
}
