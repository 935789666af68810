/*
 * Exposes a geometric feature's variable through the variable API. Instead of creating a variable,
 * it searches the features with the stored name and takes the first one whose variable is a
 * GeomFeatureVariable. The search runs lazily from getRealVariable and repeats on every call until
 * it finds a match.
 */
package com.ur.urcap.domain.variable;

import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.urcap.api.domain.variable.FeatureVariable;
import com.ur.util.Optional;
import com.ur.view.variables.core.Variable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.program.EntityFactory;
import gui.program.services.GeomFeatureReferenceBase;
import gui.program.services.GeomFeatureVariable;
import gui.program.services.VarNamingStrategy;

import java.util.List;

public class FeatureVariableImpl extends PersistedVariableImpl implements FeatureVariable {

	public FeatureVariableImpl(Variable realVariable,EntityFactory entityFactory,VariableLookupService variableLookupService) {
		super(realVariable,entityFactory,variableLookupService);
	}
	
	public FeatureVariableImpl(String suggestedName,EntityFactory entityFactory,VariableLookupService variableLookupService) {
		super(suggestedName,entityFactory,variableLookupService);
	}
	
	@Override
	public String getDisplayName() {
		if(getRealVariable()!=null){
			// The display name is the feature class name derived from the current name, with the
			// variable suffix added; before a match is found, the stored name is shown unchanged.
			String sourceName = GeomFeatureReferenceBase.getFeatureClassName(getName());
			return VarNamingStrategy.addVarSuffix(sourceName);
		} else {
			return variableName;
		}
	};
	
	@Override
	public Variable createAndSetRealVariable() {
		// Nothing is created for features; this only triggers the lookup and may return null.
		return getRealVariable();
	}
	
	@Override
	public com.ur.urcap.api.domain.variable.Variable.Type getType() {
		return com.ur.urcap.api.domain.variable.Variable.Type.FEATURE;
	};
	
	// Looks up the feature variable by name the first time it is needed
	@Override
	public Variable getRealVariable(){
		if(super.getRealVariable() != null){
			return super.getRealVariable();
		} else {
			setRealVariableIfFeatureAndIsVariable(this.variableName);
			return super.getRealVariable();
		}
	}
	
	private void setRealVariableIfFeatureAndIsVariable(String name){
		List<NamedEntity> features = variableLookupService.getAllGeomFeaturesByName(name);
		for(NamedEntity feature : features){
			Optional<Variable> var = variableLookupService.getVariableFromNamedEntity(feature);
			if(var.isPresent() && var.get() instanceof GeomFeatureVariable){
				setRealVariable(var.get());
				break;
			}
		}
		
	}
	
	@Override
    protected boolean isNamedEntity(NamedEntity namedEntity){
		// Matches any feature variable returned for the name, not only the instance held here.
		return namedEntity instanceof GeomFeatureVariable;
	};

}
