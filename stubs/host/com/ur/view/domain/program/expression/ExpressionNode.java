// Stands in for the host program: a part of an expression in a program node.
package com.ur.view.domain.program.expression;

/**
 * toString() gives the part's text as the expression shows it.
 */
public abstract class ExpressionNode {
}
