// Stands in for the host program: finds variables and features by name.
package com.ur.view.variables.domain;

import com.ur.domain.services.NamingService;
import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.util.Optional;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.Variable;

import gui.geom.BaseView;
import gui.geom.ToolView;
import gui.program.services.GeomFeatureVariable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Looks through the entities registered with the naming service and the installation's
 * features. A feature marked as variable has one variable, kept for as long as the feature.
 */
@Singleton
public class VariableLookupService {
	private final NamingService namingService;
	private final FeaturesLookup featuresLookup;
	private final Map<GeomFeature, GeomFeatureVariable> featureVariables = new IdentityHashMap<GeomFeature, GeomFeatureVariable>();

	@Inject
	public VariableLookupService(NamingService namingService, FeaturesLookup featuresLookup) {
		this.namingService = namingService;
		this.featuresLookup = featuresLookup;
	}

	private List<GeomFeature> getFeatures() {
		List<GeomFeature> features = new ArrayList<GeomFeature>();
		features.add(featuresLookup.getFeatureContainer().getBaseViewFeature());
		features.add(featuresLookup.getFeatureContainer().getToolViewFeature());
		for (GeomFeature feature : featuresLookup.getFeatureContainer().getAllGeomNodes()) {
			features.add(feature);
		}
		return features;
	}

	/**
	 * The registered entities, among them the variables of the variable features.
	 */
	public Collection<NamedEntity> getAllNamedEntities() {
		for (GeomFeature feature : getFeatures()) {
			getVariableFromNamedEntity(feature);
		}
		return namingService.getNamedEntities();
	}

	public List<NamedEntity> getVariablesByName(String name) {
		List<NamedEntity> result = new ArrayList<NamedEntity>();
		for (NamedEntity entity : getAllNamedEntities()) {
			if (entity instanceof Variable && name.equals(entity.getName())) {
				result.add(entity);
			}
		}
		return result;
	}

	public List<NamedEntity> getInstallationVariablesByName(String name) {
		List<NamedEntity> result = new ArrayList<NamedEntity>();
		for (NamedEntity entity : getVariablesByName(name)) {
			if (entity instanceof InstallationVariableReference) {
				result.add(entity);
			}
		}
		return result;
	}

	/**
	 * Features whose own name, or whose variable's name, is the given name.
	 */
	public List<NamedEntity> getAllGeomFeaturesByName(String name) {
		List<NamedEntity> result = new ArrayList<NamedEntity>();
		for (GeomFeature feature : getFeatures()) {
			Optional<Variable> variable = getVariableFromNamedEntity(feature);
			if (name.equals(feature.getName()) || (variable.isPresent() && name.equals(variable.get().getName()))) {
				result.add(feature);
			}
		}
		return result;
	}

	/**
	 * A variable is its own variable; a feature marked as variable has its feature variable,
	 * registered by its name; anything else has none.
	 */
	public Optional<Variable> getVariableFromNamedEntity(NamedEntity entity) {
		if (entity instanceof Variable) {
			return Optional.of((Variable) entity);
		}
		if (entity instanceof GeomFeature && ((GeomFeature) entity).isVariable()) {
			GeomFeature feature = (GeomFeature) entity;
			synchronized (featureVariables) {
				if (!featureVariables.containsKey(feature)) {
					featureVariables.put(feature, new GeomFeatureVariable(feature));
					namingService.registerNamedEntity(featureVariables.get(feature));
				}
				return Optional.<Variable> of(featureVariables.get(feature));
			}
		}
		return Optional.empty();
	}

	/**
	 * The feature of that name; the base and tool features are also found by their standard
	 * names. Null when there is none.
	 */
	public GeomFeature featureByName(String name) {
		GeomFeature base = featuresLookup.getFeatureContainer().getBaseViewFeature();
		if (name.equals(BaseView.getStandardName())) {
			return base;
		}
		GeomFeature tool = featuresLookup.getFeatureContainer().getToolViewFeature();
		if (name.equals(ToolView.getFeatureClassName())) {
			return tool;
		}
		for (GeomFeature feature : getFeatures()) {
			if (name.equals(feature.getName())) {
				return feature;
			}
		}
		return null;
	}
}
