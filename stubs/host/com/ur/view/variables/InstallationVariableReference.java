// Stands in for the host program: a program's reference to a variable kept in the installation.
package com.ur.view.variables;

import com.ur.view.variables.core.Variable;

/**
 * An installation variable (its value is kept with the installation), seen from a program.
 */
public class InstallationVariableReference extends Variable {
	public InstallationVariableReference(String name) {
		super(name);
	}
}
