// Stands in for the plug-in API: a time with its units
package com.ur.urcap.api.domain.value.simple;

public interface Time {
	enum Unit {
		S
	}

	double getAs(Unit unit);
}
