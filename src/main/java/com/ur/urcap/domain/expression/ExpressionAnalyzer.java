package com.ur.urcap.domain.expression;

/**
 * Analyses one script statement.
 */
public interface ExpressionAnalyzer {

	/**
	 * The statement's abstract syntax tree as JSON, or null when the statement does not parse.
	 */
	String getAbstractSyntaxTree(String statement);
}
