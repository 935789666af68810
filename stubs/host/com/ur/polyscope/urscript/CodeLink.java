// Stands in for the host program: a node of a script's syntax tree, read from JSON
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON: {"type":T,"column":int,"children":[...]}; types other than the four visited ones are
 * plain nodes.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", defaultImpl = CodeLink.class)
@JsonSubTypes({
		@JsonSubTypes.Type(value = Identifier.class, name = "Identifier"),
		@JsonSubTypes.Type(value = FunCall.class, name = "FunCall"),
		@JsonSubTypes.Type(value = Expression.class, name = "Expression"),
		@JsonSubTypes.Type(value = Bool.class, name = "Bool")})
@JsonIgnoreProperties(ignoreUnknown = true)
public class CodeLink {

	@JsonProperty
	private Integer column;

	@JsonProperty
	private List<CodeLink> children = new ArrayList<CodeLink>();

	/**
	 * 1-based column of the node in its statement.
	 */
	public Integer getColumn() {
		return column;
	}

	/**
	 * This node first, then its children in order.
	 */
	void traverse(Visitor visitor) {
		accept(visitor);
		for (CodeLink each : children) {
			each.traverse(visitor);
		}
	}

	void accept(Visitor visitor) {
	}
}
