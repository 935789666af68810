// Stands in for the host program: the host's injector, backed by Guice
package com.ur.injection;

import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.util.Types;

import java.util.Set;

/**
 * Gives the objects of the bindings it was made from, and of its parent's.
 */
public class Builder {

	final Injector injector;

	Builder(Injector injector) {
		this.injector = injector;
	}

	public Object get(Class<?> type) {
		return injector.getInstance(type);
	}

	/**
	 * The implementations bound to the extension point type.
	 */
	@SuppressWarnings("unchecked")
	public <T> Set<T> getExtensions(Class<T> type) {
		return (Set<T>) injector.getInstance(Key.get(Types.setOf(type)));
	}
}
