package com.ur.urcap.installation.io;

import com.ur.view.io.pin.Pin;

/**
 * A pin of a custom IO; the IO service and the naming service take it as any other pin.
 */
public abstract class CustomIOPin<T> extends Pin<T> {

	protected CustomIOPin(String defaultName, int pin, boolean input) {
		super(defaultName, pin, input);
	}
}
