// Stands in for the host program: an IO pin used in an expression.
package com.ur.view.domain.program.expression;

import gui.program.services.PinReference;

/**
 * Shows the referenced pin's name, or the reference itself when it does not resolve.
 */
public class ExpressionIONode extends ExpressionNode {
	private final PinReference pinReference;

	public ExpressionIONode(PinReference pinReference) {
		this.pinReference = pinReference;
	}

	@Override
	public String toString() {
		return pinReference.dereference() != null ? pinReference.dereference().getName() : String.valueOf(pinReference);
	}
}
