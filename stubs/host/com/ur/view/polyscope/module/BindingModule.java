// Stands in for the host program: a bundle's hook into the host's injector.
package com.ur.view.polyscope.module;

import com.ur.injection.Builder;

/**
 * Called once the host's builder exists; returns the builder holding the bundle's bindings.
 */
public interface BindingModule {
	Builder bindService(Builder builder);
}
