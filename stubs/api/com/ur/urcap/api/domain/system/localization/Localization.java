// Stands in for the plug-in API: the language and units
package com.ur.urcap.api.domain.system.localization;

import java.util.Locale;

public interface Localization {
	Locale getLocale();

	Locale getLocaleForProgrammingLanguage();

	UnitType getUnitType();
}
