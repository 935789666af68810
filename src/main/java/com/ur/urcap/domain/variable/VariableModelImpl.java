/*
 * Adapts the variable lookup service to the URCap VariableModel API. Each query reads all named
 * entities from the lookup service, keeps only core variables, wraps each through the factory and
 * applies a filter. Every call builds a new set, with no caching, and returns it as an
 * unmodifiable view. getFeatureVariable resolves a feature by name and then its variable, and
 * throws IllegalArgumentException if either step fails.
 */
package com.ur.urcap.domain.variable;

import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.urcap.api.domain.feature.Feature;
import com.ur.urcap.api.domain.util.Filter;
import com.ur.urcap.api.domain.variable.FeatureVariable;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.urcap.api.domain.variable.VariableFactory;
import com.ur.urcap.api.domain.variable.VariableModel;
import com.ur.urcap.installation.feature.BaseFeatureImpl;
import com.ur.util.Optional;
import com.ur.view.variables.domain.VariableLookupService;

import gui.geom.BaseView;
import gui.program.NotNull;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class VariableModelImpl implements VariableModel {

    private VariableLookupService variableLookupService;

    private VariableFactoryImpl variableFactory;

    /**
     * Filter that accepts every variable, so getAll can reuse createVariables.
     */
    private Filter<Variable> acceptAllFilter = new Filter<Variable>() {
        public boolean accept(Variable variable) {
            return true;
        }
    };

    @Inject
    public VariableModelImpl(VariableLookupService variableLookupService, VariableFactoryImpl variableFactory) {
        this.variableLookupService = variableLookupService;
        this.variableFactory = variableFactory;
    }

    @Override
    public Collection<Variable> getAll() {
        Collection<NamedEntity> all = variableLookupService.getAllNamedEntities();
        // The wrapping happens again on every call, so results reflect the lookup service's state
        // at call time.
        final Set<Variable> result = createVariables(all, acceptAllFilter);
        return Collections.unmodifiableCollection(result);
    }

    /**
     * Collecting into a HashSet merges wrapped variables that are equal under the wrapper's equals
     * and hashCode.
     */
    private Set<Variable> createVariables(Collection<NamedEntity> all, Filter<Variable> filter) {
        final Set<Variable> result = new HashSet<Variable>();
        for (NamedEntity namedEntity : all) {
            // Named entities that are not core variables, such as plain features, are skipped.
            if (namedEntity instanceof com.ur.view.variables.core.Variable) {
                Variable variable = variableFactory.createVariable((com.ur.view.variables.core.Variable) namedEntity);
                // A null filter adds nothing, so get(null) returns an empty collection rather than
                // all variables.
                if (filter != null && filter.accept(variable)) {
                    result.add(variable);
                }
            }
        }
        return result;
    }

    @Override
    public Collection<Variable> get(Filter<Variable> filter) {
        Collection<NamedEntity> all = variableLookupService.getAllNamedEntities();
        final Set<Variable> result = createVariables(all, filter);
        return Collections.unmodifiableCollection(result);
    }

    @Override
    public VariableFactory getVariableFactory() {
        return variableFactory;
    }

    @Override
    public FeatureVariable getFeatureVariable(@NotNull Feature feature) {
        final String featureName;
        // The base feature is looked up under its standard view name
        if (feature instanceof BaseFeatureImpl)
            featureName = BaseView.getStandardName();
        else
            featureName = feature.getName();
        final GeomFeature featureByName = variableLookupService.featureByName(featureName);
        // A name with no matching feature is rejected here, before any variable lookup.
        if (featureByName == null)
            throw new IllegalArgumentException("Feature not available");
        final Optional<com.ur.view.variables.core.Variable> optional = variableLookupService.getVariableFromNamedEntity(featureByName);
        if (!optional.isPresent())
            throw new IllegalArgumentException("Feature not marked as variable");
        final com.ur.view.variables.core.Variable variable = optional.get();
        // The cast relies on the factory returning a FeatureVariable for a feature-backed
        // variable. Any other type would raise ClassCastException.
        return (FeatureVariable) variableFactory.createVariable(variable);
    }
}
