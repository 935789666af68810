/*
 * Maps a named program entity to the view ExpressionNode that represents it, choosing the node
 * kind by the entity's runtime type. Variables and waypoints are wrapped directly, while geometric
 * features and pins are first resolved to references through the ProgramReferenceService. Types
 * are tested in order and the first match wins; an entity of no listed type yields null, which
 * ASTVisitor treats as no substitution.
 */
package com.ur.urcap.domain.expression;

import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.view.domain.program.expression.ExpressionGeomFeatureNode;
import com.ur.view.domain.program.expression.ExpressionIONode;
import com.ur.view.domain.program.expression.ExpressionNode;
import com.ur.view.domain.program.expression.ExpressionVariableNode;
import com.ur.view.domain.program.expression.ExpressionWaypointNode;
import com.ur.view.io.pin.Pin;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.ProgramVariable;
import com.ur.view.variables.core.Variable;

import gui.program.position.WaypointNode;
import gui.program.services.GeomFeatureReference;
import gui.program.services.GeomFeatureVariable;
import gui.program.services.PinReference;
import gui.program.services.ProgramReferenceService;

public class EntityConverter {
	private final ProgramReferenceService programReferenceService;

	public EntityConverter(ProgramReferenceService programReferenceService) {
		this.programReferenceService = programReferenceService;
	}

	public ExpressionNode convert(NamedEntity entity) {
		ExpressionNode node = null;
		if (entity instanceof ProgramVariable) {
			// Program variables and installation variable references both become plain variable
			// nodes through the same Variable cast.
			node = new ExpressionVariableNode((Variable) entity);
		} else if (entity instanceof InstallationVariableReference) {
			node = new ExpressionVariableNode((Variable) entity);
		} else if (entity instanceof GeomFeature) {
			//Resolve a reference to the geomFeature and attach it to the node
			ExpressionGeomFeatureNode geomVarNode = new ExpressionGeomFeatureNode();
			GeomFeatureReference featureReference = programReferenceService.getGeomFeatureReference((GeomFeature) entity);
			// The feature node is created empty and gets its reference through this initial
			// setter, not through a constructor argument.
			geomVarNode.initialSetFeatureReference(featureReference);
			node = geomVarNode;
		} else if (entity instanceof GeomFeatureVariable) {
			// A geometric feature variable becomes a variable node, unlike the GeomFeature branch
			// above, which resolves a reference.
			node = new ExpressionVariableNode((GeomFeatureVariable) entity);
		} else if (entity instanceof Pin) {
			//Create reference to the Pin and create node from that
			PinReference pinReference = programReferenceService.getPinReference((Pin) entity);
			node = new ExpressionIONode(pinReference);
		} else if (entity instanceof WaypointNode) {
			node = new ExpressionWaypointNode((WaypointNode) entity);
		}
		return node;
	}
}
