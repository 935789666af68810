// Stands in for the host program: a general purpose register.
package com.ur.view.io.pin;

import com.ur.view.io.Register;

/**
 * The base of the boolean, integer and float general purpose registers.
 */
public abstract class AbstractRegister<T> extends Register<T> {
	protected AbstractRegister(String defaultName, int register, boolean input, T initialValue) {
		super(defaultName, register, input, initialValue);
	}
}
