package com.ur.urcap.domain.expression;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of an expression in the order they were appended. Offsets are positions in the
 * controller text, the parts' texts joined.
 */
class ExpressionParts {
	private final List<ExpressionPart> parts = new ArrayList<ExpressionPart>();

	void add(ExpressionPart part) {
		parts.add(part);
	}

	/**
	 * The part that starts at the offset and whose whole text is the given text, or null. Literal
	 * text around an identifier never matches, so only appended entities are found.
	 */
	ExpressionPart getExpressionPart(int offset, String text) {
		int start = 0;
		for (ExpressionPart part : parts) {
			if (start == offset && part.getText().equals(text)) {
				return part;
			}
			start += part.getText().length();
		}
		return null;
	}

	/**
	 * The text the controller parses.
	 */
	String getExpression() {
		StringBuilder expression = new StringBuilder();
		for (ExpressionPart part : parts) {
			expression.append(part.getText());
		}
		return expression.toString();
	}

	/**
	 * The text as the user wrote it, with the names as given.
	 */
	String getDisplayExpression() {
		StringBuilder expression = new StringBuilder();
		for (ExpressionPart part : parts) {
			expression.append(part.getDisplayText());
		}
		return expression.toString();
	}
}
