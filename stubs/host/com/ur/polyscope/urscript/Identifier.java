// Stands in for the host program: a name in a script's syntax tree
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Identifier extends CodeLink {

	@JsonProperty
	private String identifier;

	public String getIdentifier() {
		return identifier;
	}

	@Override
	void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
