/*
 * Wraps a global variable whose resolvability is simply whether it is registered. Both
 * constructors pass an existing variable or a name straight to the global-variable base, so this
 * type keeps no state of its own.
 */
package com.ur.urcap.domain.variable;

import com.ur.urcap.api.domain.variable.PersistedVariable;
import com.ur.urcap.exception.UnhandledException;
import com.ur.view.variables.core.Variable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.program.EntityFactory;

import org.aspectj.lang.annotation.SuppressAjWarnings;

public class PersistedVariableImpl extends GlobalVariableImpl implements PersistedVariable {

    public PersistedVariableImpl(Variable realVariable, final EntityFactory entityFactory,
            final VariableLookupService variableLookupService) {
        super(realVariable, entityFactory, variableLookupService);
    }

    public PersistedVariableImpl(final String variableName, final EntityFactory entityFactory,
            final VariableLookupService variableLookupService) {
        super(variableName, entityFactory, variableLookupService);
    }

    @SuppressAjWarnings({ "adviceDidNotMatch" })
    @UnhandledException
    @Override
    public boolean isResolvable() {
        return isRegistered();
    }

}
