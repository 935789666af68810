// Stands in for the host program: gives the host's flip manager once its main window exists
package com.ur.swing;

import javax.inject.Provider;

public class FlipManagerProvider implements Provider<FlipManager> {

	private static FlipManager flipManager;

	/**
	 * Set by the host when it has made its main window.
	 */
	public static void setFlipManager(FlipManager manager) {
		flipManager = manager;
	}

	/**
	 * Null before the host has set one.
	 */
	@Override
	public FlipManager get() {
		return flipManager;
	}
}
