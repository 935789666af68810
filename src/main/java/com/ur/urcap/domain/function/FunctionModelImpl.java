/*
 * Validates a script function's name and argument names, then registers it with the function
 * service. Each function is tagged with the URCap information of the class that called into this
 * model. The model extends SecurityManager so it can read the call stack through getClassContext
 * and find that caller. Removal compares the caller's URCap with the function's owner. Lookups
 * wrap service entries in new FunctionImpl objects.
 */
package com.ur.urcap.domain.function;

import com.ur.urcap.api.domain.function.Function;
import com.ur.urcap.api.domain.function.FunctionException;
import com.ur.urcap.api.domain.function.FunctionModel;
import com.ur.urcap.api.domain.util.Filter;
import com.ur.urcap.manager.URCapInfoImpl;
import com.ur.urcap.manager.URCapProvider;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.ReservedNames;
import com.ur.view.polyscope.urcap.URCapFunction;
import com.ur.view.polyscope.urcap.URCapFunctionService;
import com.ur.view.polyscope.urcap.URCapInformation;
import com.ur.view.polyscope.urcap.impl.URCapFunctionImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Main implementation of the {@linkplain FunctionModel} interface
 */
public class FunctionModelImpl extends SecurityManager implements FunctionModel {
    private static final int MAX_FUNCTION_NAME_LENGTH = 25;
    private static final int MAX_ARGUMENT_NAME_LENGTH = 15;
    private final URCapProvider provider;
    private final URCapFunctionService functionService;
    /**
     * The name must start with a letter, followed by up to 24 letters, digits or underscores, so
     * it is 1 to 25 characters long; for example "move_2" matches and "2move" does not.
     */
    private final Pattern legalName = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{0," + (MAX_FUNCTION_NAME_LENGTH - 1) + "}");
    /**
     * Uses the same shape as function names but with a 15-character cap, so "speed" matches and a
     * 16-character name fails.
     */
    private final Pattern legalArgumentName = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{0," + (MAX_ARGUMENT_NAME_LENGTH - 1) + "}");


    /**
     * Constructs a FunctionModelImpl, takes a URCapProvider and a URCapFunctionService as arguments
     * 
     * @param provider
     *            URCapProvider instance used to look up the URCap of the calling class
     * @param functionService
     *            URCapFunctionService instance used for registration of functions
     */
    @Inject
    public FunctionModelImpl(URCapProvider provider, URCapFunctionService functionService) {
        this.provider = provider;
        this.functionService = functionService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Function addFunction(String name, String... argumentNames) throws FunctionException {

        verifyName(name);
        verifyArguments(argumentNames);

        // The caller is resolved before registration so the new function records which URCap added
        // it; removeFunction later depends on that.
        URCapInformation urCapInformation = getURCapInformation(getCallingClass());
        List<String> arguments = Arrays.asList(argumentNames);

        // A name that is already registered returns null instead of throwing, so callers must
        // check the result.
        if (functionService.getFunctionByName(name) == null) {
            URCapFunction urCapFunction = new URCapFunctionImpl(name, arguments, urCapInformation);
            functionService.registerFunction(urCapFunction);
            return new FunctionImpl(urCapFunction);
        } else {
            return null;
        }
    }

    // First class on the call stack that is not this model
    private Class getCallingClass() {
        // Index 0 is this model's own class. The loop returns the first class that differs from
        // the runtime class, so [FunctionModelImpl, FunctionModelImpl, Caller] yields Caller.
        // classContext[1] is kept only if every entry matches.
        Class[] classContext = getClassContext();
        Class caller = classContext[1];
        for (Class aClass : classContext) {
            if (!aClass.equals(this.getClass())) {
                caller = aClass;
                break;
            }
        }
        return caller;
    }

    private void verifyName(String name) throws FunctionException {

        if (name == null || !legalName.matcher(name).matches()) {
            throwFunctionException(String.format("Function name %s is illegal", name));
        }
        // This runs after the pattern check because a keyword can still match the pattern.
        if (Arrays.asList(ReservedNames.getAllKeywords()).contains(name)) {
            throwFunctionException(String.format("Function name %s is a reserved name", name));
        }
    }

    private void verifyArguments(String[] argumentNames) throws FunctionException {

        if (argumentNames == null) {
            throwFunctionException("Argument null is an illegal name");
            return;
        }
        // Zero arguments pass, since an empty varargs array skips the loop; six or more fail.
        if (argumentNames.length > 5) {
            throwFunctionException("More than 5 arguments specified");
        }

        for (String argumentName : argumentNames) {
            if (argumentName == null || !legalArgumentName.matcher(argumentName).matches()) {
                throwFunctionException(String.format("Argument %s has an illegal name", argumentName));
            }
        }
    }

    /**
     * The helper logs and then always throws, so callers treat each call as ending the validation.
     */
    private void throwFunctionException(String message) throws FunctionException {
        Log.error(message);
        throw new FunctionException(message);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean removeFunction(Function function) {
        URCapInformation callerURCapInformation = getURCapInformation(getCallingClass());
        if (function != null) {
            // The cast holds for functions made by this model, because FunctionImpl returns a
            // URCapInfoImpl.
            URCapInformation functionURCapInformation = ( (URCapInfoImpl) function.getProvidingURCapInfo() ).getURCapInformation();
            // Only the URCap that registered a function can remove it; any other caller gets
            // false.
            if (callerURCapInformation.equals(functionURCapInformation)) {
                return functionService.removeFunctionByName(function.getName());
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Function getFunction(String name) {
        URCapFunction urCapFunction = functionService.getFunctionByName(name);
        // Each call wraps the service entry in a new FunctionImpl, or returns null for an unknown
        // name.
        return urCapFunction != null ? new FunctionImpl(urCapFunction) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<Function> getFunctions(Filter<Function> filter) {
        Collection<Function> result = new ArrayList<Function>();
        Collection<URCapFunction> urCapFunctions = functionService.getFunctions();
        // A null filter yields an empty collection, not every function.
        if (filter != null) {
            for (URCapFunction urCapFunction : urCapFunctions) {
                Function function = new FunctionImpl(urCapFunction);
                if (filter.accept(function)) {
                    result.add(function);
                }
            }
        }
        return result;
    }

    /**
     * Delegates to the provider, which maps a class to the URCap that supplied it.
     */
    private URCapInformation getURCapInformation(Class caller) {
        return provider.getURCapInformation(caller);
    }
}
