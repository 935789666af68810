// Stands in for the host program: the binding side of the host's injector, backed by Guice
package com.ur.injection;

import com.google.inject.multibindings.Multibinder;

import javax.inject.Provider;

/**
 * Records bindings into a Guice binder.
 */
public class Binder {

	private final com.google.inject.Binder binder;

	Binder(com.google.inject.Binder binder) {
		this.binder = binder;
	}

	/**
	 * The injector builds implementation for each request of type.
	 */
	public <T> void bindClass(Class<T> type, Class<? extends T> implementation) {
		binder.bind(type).to(implementation);
	}

	/**
	 * Every request of type gets instance; its @Inject members are injected when the builder is made.
	 */
	public <T> void bindInstance(Class<T> type, T instance) {
		binder.bind(type).toInstance(instance);
	}

	/**
	 * Each request of type is answered by the provider class, built by the injector.
	 */
	public <T> void bindProvider(Class<T> type, Class<? extends Provider<? extends T>> provider) {
		binder.bind(type).toProvider(provider);
	}

	/**
	 * Adds implementation to the Set&lt;T&gt; the injector hands out for extension point type.
	 */
	public <T> void bindToExtensionPoint(Class<T> type, Class<? extends T> implementation) {
		Multibinder.newSetBinder(binder, type).addBinding().to(implementation);
	}
}
