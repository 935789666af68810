// Stands in for the host program: a general purpose integer register.
package com.ur.view.io.pin;

/**
 * Starts at 0.
 */
public class GeneralPurposeIntRegister extends AbstractRegister<Integer> {
	public GeneralPurposeIntRegister(String defaultName, int register, boolean input) {
		super(defaultName, register, input, 0);
	}
}
