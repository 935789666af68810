// Stands in for the plug-in API: the system settings
package com.ur.urcap.api.domain.system;

import com.ur.urcap.api.domain.system.localization.Localization;

public interface SystemSettings {
	Localization getLocalization();
}
