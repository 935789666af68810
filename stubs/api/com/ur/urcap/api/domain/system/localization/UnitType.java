// Stands in for the plug-in API: metric or imperial units
package com.ur.urcap.api.domain.system.localization;

public enum UnitType {
	METRIC, IMPERIAL
}
