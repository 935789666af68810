/*
 * Wraps an installation variable as a value-persisted global variable. The real variable is looked
 * up lazily: getRealVariable returns the variable already set, otherwise asks the lookup service
 * for installation variables with the stored name and keeps the first. As a result,
 * createAndSetRealVariable only performs that lookup and never builds a new variable.
 */
package com.ur.urcap.domain.variable;

import com.ur.polyscope.viewfacade.NamedEntity;
import com.ur.urcap.api.domain.variable.ValuePersistedVariable;
import com.ur.urcap.exception.UnhandledException;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.Variable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.program.EntityFactory;

import org.aspectj.lang.annotation.SuppressAjWarnings;

public class ValuePersistedVariableImpl extends PersistedVariableImpl implements ValuePersistedVariable {

    public ValuePersistedVariableImpl(Variable realVariable, final EntityFactory entityFactory,
            final VariableLookupService variableLookupService) {
        super(realVariable, entityFactory, variableLookupService);
    }

    public ValuePersistedVariableImpl(final String variableName, final EntityFactory entityFactory,
            final VariableLookupService variableLookupService) {
        super(variableName, entityFactory, variableLookupService);
    }

    @Override
    public Variable createAndSetRealVariable() {
        return getRealVariable();
    }

    @SuppressAjWarnings({ "adviceDidNotMatch" })
    @UnhandledException
    @Override
    public Type getType() {
        return Type.VALUE_PERSISTED;
    }

    @Override
    public Variable getRealVariable() {
        // Once a variable is set, later calls return it without repeating the lookup.
        if (super.getRealVariable() != null) {
            return super.getRealVariable();
        }

        setRealVariableIfInInstallation(variableName);
        // Stays null when the installation has no variable of this name, because nothing was set.
        return super.getRealVariable();
    }

    private void setRealVariableIfInInstallation(final String variableName) {
        // Only the first installation variable with this name is used
        for (NamedEntity namedEntity : variableLookupService.getInstallationVariablesByName(variableName)) {
            // The cast assumes the lookup service returns installation variable references; any
            // other entity here would raise ClassCastException.
            this.setRealVariable((InstallationVariableReference) namedEntity);
            return;
        }

    }

    @Override
    protected boolean isNamedEntity(NamedEntity namedEntity) {
        // Only installation variable references count as matching entities for this variable type.
        return namedEntity instanceof InstallationVariableReference;
    }

}
