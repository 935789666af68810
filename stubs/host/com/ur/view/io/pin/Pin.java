// Stands in for the host program: an input or output of the robot.
package com.ur.view.io.pin;

import com.ur.polyscope.viewfacade.NamedEntity;

/**
 * A numbered input or output with a default name, a name the user may change and a current
 * value (null until known).
 */
public abstract class Pin<T> implements NamedEntity {
	private final String defaultName;
	private final int pin;
	private final boolean input;
	private String name;
	private T value;

	protected Pin(String defaultName, int pin, boolean input) {
		this.defaultName = defaultName;
		this.name = defaultName;
		this.pin = pin;
		this.input = input;
	}

	public int getPin() {
		return pin;
	}

	public boolean isInput() {
		return input;
	}

	public String getDefaultName() {
		return defaultName;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The name shown to the user.
	 */
	public String getDisplayName() {
		return name;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return getDisplayName();
	}
}
