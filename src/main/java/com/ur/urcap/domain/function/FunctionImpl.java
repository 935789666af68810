package com.ur.urcap.domain.function;

import com.ur.urcap.api.domain.URCapInfo;
import com.ur.urcap.api.domain.function.Function;
import com.ur.urcap.manager.URCapInfoImpl;
import com.ur.view.polyscope.urcap.URCapFunction;

import java.util.List;

/**
 * Implementation of the {@linkplain com.ur.urcap.api.domain.function.Function Function} interface
 */
public class FunctionImpl implements Function {

    /**
     * The only state is the wrapped URCapFunction, so name, arguments and providing URCap always
     * reflect it.
     */
    private final URCapFunction urCapFunction;


    /**
     * Constructs a Function object with a URCapFunction object
     * 
     * @param urCapFunction
     *            URCapFunction to wrap in this object
     */
    public FunctionImpl(URCapFunction urCapFunction) {
        this.urCapFunction = urCapFunction;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return urCapFunction.getName();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> getArguments() {
        return urCapFunction.getArguments();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URCapInfo getProvidingURCapInfo() {
        // A new URCapInfoImpl is built on every call. FunctionModelImpl.removeFunction casts the
        // result to URCapInfoImpl to compare URCaps, so this return type must stay URCapInfoImpl.
        return new URCapInfoImpl(urCapFunction.getURCapInformation());
    }

    /**
     * Provides a string representation of the URCapFunction object
     * 
     * @return
     *         The name of the function
     */
    @Override
    public String toString() {
        return this.getName();
    }
}
