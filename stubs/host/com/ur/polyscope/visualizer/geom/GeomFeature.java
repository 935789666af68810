// Stands in for the host program: a feature of the installation (base, tool, point, line, plane)
package com.ur.polyscope.visualizer.geom;

import com.ur.polyscope.viewfacade.NamedEntity;

public class GeomFeature implements NamedEntity {

	private final String name;
	private boolean variable;
	private boolean joggableEnabled;

	public GeomFeature(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public boolean isVariable() {
		return variable;
	}

	public void setVariable(boolean variable) {
		this.variable = variable;
	}

	public boolean isJoggableEnabled() {
		return joggableEnabled;
	}

	/**
	 * A feature is defined unless a subtype says otherwise.
	 */
	public boolean isUndefined() {
		return false;
	}

	@Override
	public String toString() {
		return name;
	}
}
