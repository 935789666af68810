// Stands in for the host program: an operation in a script's syntax tree
package com.ur.polyscope.urscript;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Its children are the operands; its column is the operator's.
 */
public class Expression extends CodeLink {

	/**
	 * toString gives the operator as written in the script.
	 */
	public enum Operator {
		OR("or"), XOR("xor"), AND("and"), NOT("not"), EQ("=="), NE("!="), LT("<"), LE("<="), GT(">"), GE(">="),
		ADD("+"), SUB("-"), MUL("*"), DIV("/"), MOD("%"), NEG("-");

		private final String symbol;

		Operator(String symbol) {
			this.symbol = symbol;
		}

		@Override
		public String toString() {
			return symbol;
		}
	}

	@JsonProperty
	private Operator operator;

	public Operator getOperator() {
		return operator;
	}

	@Override
	void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
