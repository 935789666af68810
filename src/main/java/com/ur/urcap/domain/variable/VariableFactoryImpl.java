/*
 * Builds variable wrappers for API callers and for persisted data. Name-based creation checks the
 * name against a pattern before producing a plain global variable, optionally with an initial
 * expression. createVariable picks the wrapper subtype from the runtime class of an existing
 * variable. As a data model reader it handles only node names the abstract variable accepts,
 * reading a key and then a variable and wrapping that variable through createVariable.
 */
package com.ur.urcap.domain.variable;

import com.ur.urcap.api.domain.value.expression.Expression;
import com.ur.urcap.api.domain.variable.GlobalVariable;
import com.ur.urcap.api.domain.variable.VariableException;
import com.ur.urcap.api.domain.variable.VariableFactory;
import com.ur.urcap.domain.DataModelReader;
import com.ur.urcap.exception.UnhandledException;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.Variable;
import com.ur.view.variables.domain.VariableLookupService;

import gui.program.EntityFactory;
import gui.program.services.GeomFeatureVariable;
import gui.tools.Pair;

import java.util.regex.Pattern;

import javax.inject.Inject;

import org.aspectj.lang.annotation.SuppressAjWarnings;

public class VariableFactoryImpl implements VariableFactory, DataModelReader {

    private static final int MAX_VARIBLE_NAME_LENGTH = 15;
    private final Pattern legalName;
    private EntityFactory entityFactory;
    private VariableLookupService variableLookupService;

    @Inject
    public VariableFactoryImpl(EntityFactory entityFactory, VariableLookupService variableLookupService) {
        // A letter followed by up to 14 letters, digits or underscores allows names of 1 to 15
        // characters: "speed_2" matches, while "2speed", "my-var" or a 16-character name do not.
        this.legalName = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{0," + (MAX_VARIBLE_NAME_LENGTH-1) + "}");
        this.entityFactory = entityFactory;
        this.variableLookupService = variableLookupService;
    }

    @Override
    @SuppressAjWarnings
    @UnhandledException
    public GlobalVariable createGlobalVariable(String suggestedName) throws VariableException {
        // The null check comes first because Pattern.matcher throws on null, so a null name gets
        // the same VariableException as an illegal one, with "null" in its message.
        if (suggestedName != null && legalName.matcher(suggestedName).matches()) {
            return createGlobalVariableImpl(suggestedName);
        } else {
            throw new VariableException(String.format("Variable name %s is illegal", suggestedName));
        }
    }

    @Override
    @SuppressAjWarnings
    @UnhandledException
    public GlobalVariable createGlobalVariable(String suggestedName, Expression initialValue) throws VariableException {
        // The cast holds because the one-argument overload returns the result of
        // createGlobalVariableImpl; an illegal name throws before any initial value is set.
        GlobalVariableImpl globalVariable = (GlobalVariableImpl) createGlobalVariable(suggestedName);
        globalVariable.setInitialExpression(initialValue);
        return globalVariable;
    }

    public AbstractVariable createVariable(Variable realVariable) {
        // Subtypes are tested before the plain global case, and a null or any other variable falls
        // through to GlobalVariableImpl.
        if (realVariable instanceof InstallationVariableReference) {
            return new ValuePersistedVariableImpl(realVariable, entityFactory,
                    variableLookupService);
        } else if (realVariable instanceof GeomFeatureVariable) {
            return new FeatureVariableImpl(realVariable, entityFactory, variableLookupService);
        } 
        return new GlobalVariableImpl(realVariable, entityFactory, variableLookupService);
    }

    public GlobalVariableImpl createGlobalVariableImpl(String suggestedName) {
        return new GlobalVariableImpl(suggestedName, entityFactory, variableLookupService);
    }

    @Override
    public boolean canRead(String nodeName) {
        return AbstractVariable.canRead(nodeName);
    }

    @Override
    public Pair<String, Object> readKeyValue(String nodeName, PersistReader reader) {
        // Returns null for node names this reader does not handle. The key must be read before the
        // value to follow the reader's sequence.
        if (AbstractVariable.canRead(nodeName)) {
            String variableId = AbstractVariable.readKey(reader);
            Variable value = AbstractVariable.readValue(reader);
            return new Pair<String, Object>(variableId, createVariable(value));
        } 
        return null;
    }

}
