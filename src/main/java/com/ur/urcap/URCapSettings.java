package com.ur.urcap;

/**
 * Settings of the URCap support read from system properties.
 */
public class URCapSettings {

	/**
	 * Set to "true" while URCaps are being developed: their installation screens are then rebuilt
	 * each time they are shown.
	 */
	public static final String DEBUG_URCAPS = "urcap.debug";

	private URCapSettings() {
	}

	public static boolean isRunningDebugURCaps() {
		return Boolean.getBoolean(DEBUG_URCAPS);
	}
}
