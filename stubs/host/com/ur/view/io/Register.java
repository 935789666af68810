// Stands in for the host program: a register of the controller that programs read and write.
package com.ur.view.io;

import com.ur.view.io.pin.Pin;

/**
 * A numbered register holding a value of type T.
 */
public abstract class Register<T> extends Pin<T> {
	protected Register(String defaultName, int register, boolean input, T initialValue) {
		super(defaultName, register, input);
		setValue(initialValue);
	}
}
