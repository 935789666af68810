package com.ur.urcap.domain.expression;

/**
 * The parsed expression text and its abstract syntax tree as JSON (null if none was made).
 */
class ParseResult {
	private final String expression;
	private final String expressionAST;

	ParseResult(String expression, String expressionAST) {
		this.expression = expression;
		this.expressionAST = expressionAST;
	}

	String getExpression() {
		return expression;
	}

	String getExpressionAST() {
		return expressionAST;
	}
}
