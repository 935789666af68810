// Stands in for the host program: a set of bindings added to the host's injector
package com.ur.injection;

/**
 * Adds bindings with bind; load runs once the builder holding them exists.
 */
public interface ServicesBinder {

	void bind(Binder binder);

	void load(Builder builder);
}
