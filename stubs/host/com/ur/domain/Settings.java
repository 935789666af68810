// Stands in for the host program: the user's settings
package com.ur.domain;

import java.io.File;
import java.util.Locale;

/**
 * Settings folder and the language and unit choices, read from system properties
 * (ur.settings.path, ur.language, ur.programming.language, ur.units).
 */
public class Settings {

	public enum UnitType {
		METRIC, US
	}

	public static class Language {

		private final Locale locale;

		Language(Locale locale) {
			this.locale = locale;
		}

		public Locale getLocale() {
			return locale;
		}
	}

	/**
	 * The settings folder; defaults to "settings" in the user's home.
	 */
	public static String getConfigurationAndSettingsPath() {
		return System.getProperty("ur.settings.path", System.getProperty("user.home") + File.separator + "settings");
	}

	/**
	 * This stand-in never runs on the robot's controller.
	 */
	public static boolean isOnRobot() {
		return false;
	}

	public static Language getLanguage() {
		return new Language(locale("ur.language"));
	}

	public Locale getLanguageLocale() {
		return getLanguage().getLocale();
	}

	public Locale getLocaleForProgrammingLanguage() {
		return locale("ur.programming.language");
	}

	public UnitType getUnitType() {
		return UnitType.valueOf(System.getProperty("ur.units", UnitType.METRIC.name()));
	}

	private static Locale locale(String property) {
		return Locale.forLanguageTag(System.getProperty(property, "en"));
	}
}
