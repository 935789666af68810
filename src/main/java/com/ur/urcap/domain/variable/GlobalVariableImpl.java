/*
 * Global variable that creates its real variable when no registered one exists, using a unique
 * name from the naming service. The new variable is seeded with any initial expression set
 * beforehand. Registration itself happens in takeInUse, and isRegistered matches by object
 * identity with the held real variable.
 */
package com.ur.urcap.domain.variable;

import com.ur.domain.services.NamingService;
import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.variable.GlobalVariable;
import com.ur.urcap.domain.expression.ExpressionImpl;
import com.ur.view.variables.core.Variable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.program.EntityFactory;

public class GlobalVariableImpl extends AbstractVariable implements GlobalVariable {

	private Expression initialExpression;
	
	public GlobalVariableImpl(String suggestedName, EntityFactory entityFactory,VariableLookupService variableLookupService) {
		super(suggestedName,entityFactory,variableLookupService);
	}
	
	public GlobalVariableImpl(Variable realVariable, EntityFactory entityFactory,VariableLookupService varLookUpService) {
		super(realVariable, entityFactory,varLookUpService);
	}
	

	@Override
	public Variable createAndSetRealVariable(){
		Variable realVariable = null;
		// A variable that is already registered is returned as is, so the initial expression is
		// not applied to it.
		if(isRegistered()){
			realVariable = getRealVariable();
		} else {
			realVariable = createNewVariable(getName());
			if(initialExpression!=null){
				// The expression must be an ExpressionImpl; its branch node becomes the variable's
				// initialize expression.
				realVariable.getInitializeExpression().setExpression(((ExpressionImpl)initialExpression).getExpressionBranchNode());
			}
			// Setting the variable also refreshes the stored name to the unique name chosen above.
			setRealVariable(realVariable);
		}
		return realVariable;
	}
	
	private Variable createNewVariable(String suggestedName){
		NamingService namingService = entityFactory.getNamingService();
		String varName = namingService.makeUniqueName(Variable.class, suggestedName);
		return entityFactory.createVariable(varName);
	}
	
	@Override
	public com.ur.urcap.api.domain.variable.Variable.Type getType() {
		return com.ur.urcap.api.domain.variable.Variable.Type.GLOBAL;
	};

	@Override
	protected boolean isNamedEntity(NamedEntity namedEntity) {
		
		// Uses reference comparison rather than equals, so only the very instance held here counts
		// as a match.
		if(getRealVariable() == namedEntity){
			return true;
		}
		return false;
	}

	public void setInitialExpression(Expression expression) {
		this.initialExpression = expression;
	}

}
