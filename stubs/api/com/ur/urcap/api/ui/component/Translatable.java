// Stands in for the plug-in API: a text shown in the user's language
package com.ur.urcap.api.ui.component;

import java.util.Locale;

public interface Translatable {
	String getTranslatedText(Locale locale);
}
