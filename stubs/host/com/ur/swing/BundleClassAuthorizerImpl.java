// Stands in for the host program: the host's one record of protected classes
package com.ur.swing;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Singleton;

import org.osgi.framework.BundleContext;

@Singleton
public class BundleClassAuthorizerImpl implements BundleClassAuthorizer {

	private final Set<Class> deniedClasses = new CopyOnWriteArraySet<Class>();

	@Override
	public void denyClassesIn(BundleContext context, Set<Class> classes) {
		deniedClasses.addAll(classes);
	}

	/**
	 * True for a denied class and everything that extends or implements one.
	 */
	@Override
	public boolean isDenied(Class<?> type) {
		for (Class each : deniedClasses) {
			if (each.isAssignableFrom(type)) {
				return true;
			}
		}
		return false;
	}
}
