/*
 * Answers locale and unit-type queries by reading the injected Settings on every call, with a
 * single shared instance.
 */
package com.ur.urcap.systemsettings;

import com.ur.domain.Settings;
import com.ur.urcap.api.domain.system.localization.Localization;
import com.ur.urcap.api.domain.system.localization.UnitType;
import com.ur.util.logging.Log;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalizationImpl implements Localization {

	private Settings settings;

	@Inject
	public LocalizationImpl(Settings settings) {
		this.settings = settings;
	}

	@Override
	public Locale getLocale() {
		return settings.getLanguageLocale();
	}

	public Locale getLocaleForProgrammingLanguage() {
		return settings.getLocaleForProgrammingLanguage();
	}

	public UnitType getUnitType() {
		// Settings' US unit type maps to IMPERIAL. Any value other than METRIC or US is logged and
		// treated as METRIC.
		switch (settings.getUnitType()) {
			case METRIC:
				return UnitType.METRIC;
			case US:
				return UnitType.IMPERIAL;
			default:
				Log.error("Unknown type:" + settings.getUnitType() + " (using METRIC)");
				return UnitType.METRIC;
		}
	}

}
