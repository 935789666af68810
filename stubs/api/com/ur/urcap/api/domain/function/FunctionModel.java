// Stands in for the plug-in API: the functions URCaps add
package com.ur.urcap.api.domain.function;

import com.ur.urcap.api.domain.util.Filter;
import java.util.Collection;

public interface FunctionModel {
	Function addFunction(String name, String... argumentNames) throws FunctionException;

	boolean removeFunction(Function function);

	Function getFunction(String name);

	Collection<Function> getFunctions(Filter<Function> filter);
}
