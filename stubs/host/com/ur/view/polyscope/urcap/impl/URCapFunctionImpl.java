// Stands in for the host program: a script function a URCap added.
package com.ur.view.polyscope.urcap.impl;

import com.ur.view.polyscope.urcap.URCapFunction;
import com.ur.view.polyscope.urcap.URCapInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds what it was created with; the arguments cannot be changed afterwards.
 */
public class URCapFunctionImpl implements URCapFunction {
	private final String name;
	private final List<String> arguments;
	private final URCapInformation urCapInformation;

	public URCapFunctionImpl(String name, List<String> arguments, URCapInformation urCapInformation) {
		this.name = name;
		this.arguments = Collections.unmodifiableList(new ArrayList<String>(arguments));
		this.urCapInformation = urCapInformation;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<String> getArguments() {
		return arguments;
	}

	@Override
	public URCapInformation getURCapInformation() {
		return urCapInformation;
	}
}
