// Stands in for the host program: a boolean literal in a script's syntax tree
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Bool extends CodeLink {

	@JsonProperty
	private Boolean bool;

	public Boolean getBool() {
		return bool;
	}

	@Override
	void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
