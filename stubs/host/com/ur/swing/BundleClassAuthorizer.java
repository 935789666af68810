// Stands in for the host program: keeps URCap views from holding protected classes
package com.ur.swing;

import com.google.inject.ImplementedBy;

import java.util.Set;

import org.osgi.framework.BundleContext;

@ImplementedBy(BundleClassAuthorizerImpl.class)
public interface BundleClassAuthorizer {

	/**
	 * Records that the bundles of this framework may not put instances of these classes into a
	 * restricted panel.
	 */
	void denyClassesIn(BundleContext context, Set<Class> classes);

	boolean isDenied(Class<?> type);
}
