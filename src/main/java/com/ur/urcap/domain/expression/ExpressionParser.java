package com.ur.urcap.domain.expression;

import com.ur.urcap.api.domain.value.expression.InvalidExpressionException;

/**
 * Parses the joined parts as the right-hand side of an assignment, "var_1 = ", so the analyzer
 * sees a whole script statement; the syntax tree's columns count that prefix.
 */
class ExpressionParser {
	static final String STATEMENT_PREFIX = "var_1 = ";

	private final ExpressionAnalyzer expressionAnalyzer;
	private final ExpressionParts parts;

	ExpressionParser(ExpressionAnalyzer expressionAnalyzer, ExpressionParts parts) {
		this.expressionAnalyzer = expressionAnalyzer;
		this.parts = parts;
	}

	/**
	 * An empty expression is not analysed. Text the analyzer cannot parse is rejected with the
	 * expression as the user wrote it.
	 */
	ParseResult parseExpression() throws InvalidExpressionException {
		String expression = parts.getExpression();
		if (expression.length() == 0) {
			return new ParseResult(expression, null);
		}
		String ast = expressionAnalyzer.getAbstractSyntaxTree(STATEMENT_PREFIX + expression);
		if (ast == null) {
			throw new InvalidExpressionException("Invalid expression: " + parts.getDisplayExpression());
		}
		return new ParseResult(expression, ast);
	}
}
