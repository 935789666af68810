// Stands in for the host program: the registry of URCap script functions.
package com.ur.view.polyscope.urcap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Keeps functions by name, in the order they were registered.
 */
@Singleton
public class URCapFunctionService {
	private final Map<String, URCapFunction> functions = new LinkedHashMap<String, URCapFunction>();

	public synchronized URCapFunction getFunctionByName(String name) {
		return functions.get(name);
	}

	public synchronized void registerFunction(URCapFunction function) {
		functions.put(function.getName(), function);
	}

	/**
	 * @return true if a function of that name was removed
	 */
	public synchronized boolean removeFunctionByName(String name) {
		return functions.remove(name) != null;
	}

	public synchronized Collection<URCapFunction> getFunctions() {
		return new ArrayList<URCapFunction>(functions.values());
	}
}
