/*
 * Checks the feature model a URCap gets: the base and tool features, the point, line and plane
 * features the operator defines, their poses and filtering by class. It also checks that the
 * variable model hands out a variable only for a variable feature. The setup adds the features
 * through host commands, giving poses in meters and radians. The cleanup deregisters the point's
 * variable and clears the host's feature list, so other test classes do not see these features.
 */
package com.ur.urcap.installation.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.domain.services.NamingService;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.feature.FeatureLine;
import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.feature.FeaturePlane;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.util.Filter;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.variable.FeatureVariable;
import com.ur.urcap.api.domain.variable.VariableModel;
import com.ur.urcap.test.HostFixture;
import com.ur.view.variables.domain.VariableLookupService;

import gui.main.URGUI;

import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The installation's features as a URCap sees them through the feature model.
 */
class FeatureModelTest {

	private static URCapAPI api;

	/**
	 * The point is added as a variable feature with rz = π/2 rad. The line gets two points and the
	 * plane gets three.
	 */
	@BeforeAll
	static void defineFeatures() throws Exception {
		HostFixture.boot();
		api = (URCapAPI) URGUI.getBuilder().get(URCapAPI.class);
		// The operator defines them in the installation
		HostFixture.run("add feature point FM_point variable 0.1,0.2,0.3,0,0," + Math.PI / 2);
		HostFixture.run("add feature line FM_line 0.1,0.2,0.3,0,0,0 0.4,0.2,0.3,0,0,0");
		HostFixture.run("add feature plane FM_plane 0.1,0.2,0.3,0,0,0 0.4,0.2,0.3,0,0,0 0.4,0.5,0.3,0,0,0");
	}

	@AfterAll
	static void removeFeatures() throws Exception {
		// The host's live list of geometric features, which is cleared below.
		List<GeomFeature> features = ((FeaturesLookup) URGUI.getBuilder().get(FeaturesLookup.class)).getFeatureContainer().getAllGeomNodes();
		VariableLookupService lookup = (VariableLookupService) URGUI.getBuilder().get(VariableLookupService.class);
		((NamingService) URGUI.getBuilder().get(NamingService.class)).deregisterNamedEntity(lookup.getVariableFromNamedEntity(features.get(0)).get());
		features.clear();
	}

	@Test
	void listsAndGetsTheFeaturesByNameWithTheirPoses() {
		FeatureModel model = api.getFeatureModel();
		assertEquals("Base", model.getBaseFeature().getName());
		assertEquals("Tool", model.getToolFeature().getName());

		FeaturePoint found = (FeaturePoint) named(model, "FM_point");
		assertTrue(found.isVariable() && found.isDefined());
		Pose pose = found.getPose();
		// Meters become millimeters: x 0.1 m reads as 100 mm, z 0.3 m as 300 mm, and rz π/2 rad as
		// 90 degrees.
		assertEquals(100, pose.getPosition().getX(Length.Unit.MM), 1e-9);
		assertEquals(300, pose.getPosition().getZ(Length.Unit.MM), 1e-9);
		assertEquals(90, pose.getRotation().getRZ(Angle.Unit.DEG), 1e-9);

		FeatureLine line = (FeatureLine) named(model, "FM_line");
		// The line's second point has x 0.4 m, which is 400 mm; the plane's third point has y 0.5
		// m, which is 500 mm.
		assertEquals(400, line.getPoint2().getPose().getPosition().getX(Length.Unit.MM), 1e-9);
		FeaturePlane plane = (FeaturePlane) named(model, "FM_plane");
		assertEquals(500, plane.getPoint3().getPose().getPosition().getY(Length.Unit.MM), 1e-9);

		assertTrue(model.getGeomFeatures(FeatureLine.class).contains(line));
		// Filtering by class leaves the line out of the points.
		assertFalse(model.getGeomFeatures(FeaturePoint.class).contains(line));
	}

	@Test
	void givesTheVariableOfAVariableFeatureOnly() {
		VariableModel variables = api.getVariableModel();
		FeatureVariable variable = variables.getFeatureVariable(named(api.getFeatureModel(), "FM_point"));
		// The feature variable's name and display name are both the feature name plus "_var".
		assertEquals("FM_point_var", variable.getName());
		assertEquals("FM_point_var", variable.getDisplayName());
		assertTrue(variable.isResolvable());
		assertTrue(variables.getAll().contains(variable));
		// FM_line is not a variable feature, so asking for its variable throws.
		assertThrows(IllegalArgumentException.class, () -> variables.getFeatureVariable(named(api.getFeatureModel(), "FM_line")));
	}

	private static Feature named(FeatureModel model, final String name) {
		// The filter matches names exactly, and exactly one match is required.
		Collection<Feature> found = model.getGeomFeatures(new Filter<Feature>() {
			@Override
			public boolean accept(Feature feature) {
				return feature.getName().equals(name);
			}
		});
		assertEquals(1, found.size());
		return found.iterator().next();
	}
}
