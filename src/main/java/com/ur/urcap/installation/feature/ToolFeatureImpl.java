/*
 * Wraps a supplied geometry feature as a tool feature and passes the value factory to the base
 * class. The name comes from ToolView's static feature class name, so every instance reports the
 * same name.
 */
package com.ur.urcap.installation.feature;

import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.urcap.api.domain.feature.ToolFeature;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import gui.geom.ToolView;

public class ToolFeatureImpl extends FeatureImpl implements ToolFeature {

    private final GeomFeature toolView;

    public ToolFeatureImpl(GeomFeature toolView, SimpleValueFactory valueFactory) {
        super(valueFactory);
        this.toolView = toolView;
    }

    @Override
    public GeomFeature getFeature() {
        return toolView;
    }

    @Override
    public String getName() {
        return ToolView.getFeatureClassName();
    }

}
