/*
 * Feature selection that holds a GeomFeatureReferenceBase instead of a Feature and reports
 * UNRESOLVED_FEATURE as its type.
 */
package com.ur.urcap.domain.program.configurations.movenode;

import com.ur.urcap.api.domain.program.nodes.builtin.configurations.movenode.FeatureSelection;

import gui.program.services.GeomFeatureReferenceBase;

public class UnresolvedFeatureSelectionImpl implements FeatureSelection {

    private final GeomFeatureReferenceBase geomFeatureReferenceBase;

    public UnresolvedFeatureSelectionImpl(GeomFeatureReferenceBase geomFeatureReferenceBase) {
        this.geomFeatureReferenceBase = geomFeatureReferenceBase;
    }

    /**
     * This getter is not part of FeatureSelection, so callers need this class's type, for example
     * after checking getType, to reach the reference.
     */
    public GeomFeatureReferenceBase getGeomFeatureReferenceBase() {
        return geomFeatureReferenceBase;
    }

    @Override
    public SelectionType getType() {
        return SelectionType.UNRESOLVED_FEATURE;
    }
}
