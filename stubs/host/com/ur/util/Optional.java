// Stands in for the host program: a value that may be absent
package com.ur.util;

import java.util.NoSuchElementException;

public final class Optional<T> {

	private final T value;

	private Optional(T value) {
		this.value = value;
	}

	/**
	 * Present when value is not null.
	 */
	public static <T> Optional<T> of(T value) {
		return new Optional<T>(value);
	}

	public static <T> Optional<T> empty() {
		return new Optional<T>(null);
	}

	public boolean isPresent() {
		return value != null;
	}

	public T get() {
		if (value == null) {
			throw new NoSuchElementException("No value present");
		}
		return value;
	}
}
