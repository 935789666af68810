// Stands in for the host program: a function call in a script's syntax tree
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Its children are the arguments.
 */
public class FunCall extends CodeLink {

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
