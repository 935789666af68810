// Stands in for the host program: the host's injector, backed by Guice
package com.ur.injection;

import com.google.inject.Injector;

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
}
