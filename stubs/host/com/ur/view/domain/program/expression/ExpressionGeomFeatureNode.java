// Stands in for the host program: a geometric feature used in an expression.
package com.ur.view.domain.program.expression;

import gui.program.services.GeomFeatureReference;

/**
 * Shows the referenced feature's name; the reference is set once, after construction.
 */
public class ExpressionGeomFeatureNode extends ExpressionNode {
	private GeomFeatureReference featureReference;

	public void initialSetFeatureReference(GeomFeatureReference featureReference) {
		this.featureReference = featureReference;
	}

	@Override
	public String toString() {
		return featureReference != null && featureReference.dereference() != null ? featureReference.dereference().getName()
				: String.valueOf(featureReference);
	}
}
