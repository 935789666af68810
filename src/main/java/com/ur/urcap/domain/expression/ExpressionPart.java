package com.ur.urcap.domain.expression;

import com.ur.polyscope.viewfacade.NamedEntity;

/**
 * One appended piece of an expression: the text the controller sees, the entity it names (null
 * for literal text) and the text the user sees.
 */
class ExpressionPart {
	private final String text;
	private final NamedEntity namedEntity;
	private final String displayText;

	ExpressionPart(String text, NamedEntity namedEntity, String displayText) {
		this.text = text;
		this.namedEntity = namedEntity;
		this.displayText = displayText;
	}

	String getText() {
		return text;
	}

	NamedEntity getNamedEntity() {
		return namedEntity;
	}

	String getDisplayText() {
		return displayText;
	}
}
