// Stands in for the host program: a script's syntax tree, read from JSON {"statements":[...]}
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Urscript {

	@JsonProperty
	private List<CodeLink> statements = new ArrayList<CodeLink>();

	/**
	 * Visits every node, depth first, each node before its children.
	 */
	public void traverse(Visitor visitor) {
		for (CodeLink each : statements) {
			each.traverse(visitor);
		}
	}
}
