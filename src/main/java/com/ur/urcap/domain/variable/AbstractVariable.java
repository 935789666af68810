/*
 * Wraps a core program variable behind the URCap Variable interface. It keeps a name until a real
 * variable is attached, and from then on re-reads the name from that variable on each getName
 * call. Subclasses supply the type, how a real variable is obtained and which lookup entity counts
 * as a match. isRegistered and takeInUse combine these with the naming and lookup services.
 * Equality, hashing and XML persistence all go through the attached real variable.
 */
package com.ur.urcap.domain.variable;

import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.urcap.api.domain.variable.Variable;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.polyscope.persistence.XmlSerializable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.program.EntityFactory;

import java.util.List;

public abstract class AbstractVariable implements Variable, XmlSerializable {

	/**
	 * Null until a real variable is attached; while it is null, isRegistered returns false,
	 * getScriptName throws and equals falls back to identity.
	 */
	private com.ur.view.variables.core.Variable realVariable = null;
	/**
	 * Holds the suggested name at first, then is refreshed from the real variable on each getName,
	 * so a rename of the real variable shows up on the next read.
	 */
	protected String variableName;
	
	
	protected VariableLookupService variableLookupService;
	protected EntityFactory entityFactory;
	
	public AbstractVariable(String suggestedName, EntityFactory entityFactory, VariableLookupService variableLookupService) {
		this.entityFactory = entityFactory;
		this.variableName = suggestedName;
		this.variableLookupService = variableLookupService;
	}
	
	public AbstractVariable(com.ur.view.variables.core.Variable realVariable, EntityFactory entityFactory, VariableLookupService variableLookupService) {
		this(realVariable == null ? null : realVariable.getName(),entityFactory,variableLookupService);
		this.realVariable = realVariable;
	}
	
	public abstract Type getType();

	@Override
	public String getDisplayName(){
		return getName();
	}
	
	@Override
	public String getName(){
		updateName();
		return this.variableName;
	}
	
	private void updateName(){
		// Goes through getRealVariable so that a subclass which attaches its variable lazily can
		// do so before the name is read.
		if(getRealVariable()!=null){
			variableName = realVariable.getName();
		}
	}
	
	@Override
	public String getScriptName(){
		if(isRegistered()){
			return getRealVariable().getScriptName();
		} else {
			throw new IllegalArgumentException("Cannot use variable not in data model nor program tree");
		}
		
	}
	
	public abstract com.ur.view.variables.core.Variable createAndSetRealVariable();
	
	public void setRealVariable(com.ur.view.variables.core.Variable realVariable){
		this.realVariable = realVariable;
		updateName();
	}
	
	public com.ur.view.variables.core.Variable getRealVariable(){
		return this.realVariable;
	}
	
	public boolean isRegistered(){
		if(getRealVariable()==null){
			return false;
		}
		// If no variable of this name exists, the entity lookup below is skipped.
		boolean nameUsed = entityFactory.getNamingService().isNameUsed(com.ur.view.variables.core.Variable.class, getName());
		if(!nameUsed){
			return false;
		}
		// The name alone is not enough; one of the entities with that name must match this variable
		List<NamedEntity> variables = variableLookupService.getVariablesByName(getName());
		for(NamedEntity variable : variables){
			if(isNamedEntity(variable)){
				return true;
			}
		};
		return false;
		
		
	}
	
	/**
	 * Takes the variable in use in a data model: a read variable takes the registered variable of
	 * its name, and a global variable not registered yet is made real and registered.
	 */
	public void takeInUse() {
		for (NamedEntity variable : variableLookupService.getVariablesByName(getName())) {
			// Replaces the held variable with the equal instance found by the lookup, so identity
			// checks in subclasses see the registered object.
			if (variable.equals(getRealVariable())) {
				setRealVariable((com.ur.view.variables.core.Variable) variable);
			}
		}
		// Only globals are registered here; a global without a real variable first gets one from
		// createAndSetRealVariable.
		if (getType() == Type.GLOBAL && !isRegistered()) {
			entityFactory.getNamingService().registerNamedEntity(getRealVariable() == null ? createAndSetRealVariable() : getRealVariable());
		}
	}
	
	protected abstract boolean isNamedEntity (NamedEntity namedEntity);
	
	@Override
	public boolean equals(Object obj) {
		// Wrappers of equal real variables are equal whatever their class; without a real
		// variable, identity decides.
		if(obj instanceof AbstractVariable && getRealVariable()!=null ) {
			return getRealVariable().equals(((AbstractVariable)obj).getRealVariable());
		}
		return super.equals(obj);
	};
	
	@Override
	public int hashCode() {
		if(getRealVariable()!=null ) {
			return getRealVariable().hashCode();
		}
		return super.hashCode();
	};
	
	
	@Override
	public String toString() {
		return getDisplayName();
	};
	
	
	private static final String XML_VARIABLE_NODE = "variable";

	private static final String XML_ELEMENT_NAME = "Variable";
	
	@Override
	public void write(PersistWriter writer, String key) {
		// Writes a Variable element with a key attribute and a child variable node holding the
		// real variable; canRead, readKey and readValue read these same parts back.
		writer.startNode(XML_ELEMENT_NAME);
		writer.addAttribute("key", key);
		writer.writeNodeWithValue(XML_VARIABLE_NODE, getRealVariable());
		writer.endNode();
	}
	
	public static boolean canRead(String elementNodeName){
		return XML_ELEMENT_NAME.equals(elementNodeName);
	}
	
	public static String readKey(PersistReader reader){
		return reader.getStringAttribute("key");
	}
	
	public static com.ur.view.variables.core.Variable readValue(PersistReader reader){
		return (com.ur.view.variables.core.Variable)reader.readValueFromChildNode(com.ur.view.variables.core.Variable.class);
	}
	
}
