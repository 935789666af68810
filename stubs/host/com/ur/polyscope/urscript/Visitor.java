// Stands in for the host program: visits the nodes of a script's syntax tree
package com.ur.polyscope.urscript;

/**
 * Each visit does nothing unless overridden.
 */
public class Visitor {

	public void visit(Identifier node) {
	}

	public void visit(FunCall node) {
	}

	public void visit(Expression node) {
	}

	public void visit(Bool node) {
	}
}
