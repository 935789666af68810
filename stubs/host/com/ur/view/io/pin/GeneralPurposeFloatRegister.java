// Stands in for the host program: a general purpose float register.
package com.ur.view.io.pin;

/**
 * Starts at 0.
 */
public class GeneralPurposeFloatRegister extends AbstractRegister<Float> {
	public GeneralPurposeFloatRegister(String defaultName, int register, boolean input) {
		super(defaultName, register, input, 0f);
	}
}
