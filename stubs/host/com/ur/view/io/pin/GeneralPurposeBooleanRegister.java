// Stands in for the host program: a general purpose boolean register.
package com.ur.view.io.pin;

/**
 * Starts at false.
 */
public class GeneralPurposeBooleanRegister extends AbstractRegister<Boolean> {
	public GeneralPurposeBooleanRegister(String defaultName, int register, boolean input) {
		super(defaultName, register, input, false);
	}
}
