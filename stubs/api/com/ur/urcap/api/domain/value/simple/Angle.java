// Stands in for the plug-in API: an angle with its units
package com.ur.urcap.api.domain.value.simple;

public interface Angle {
	enum Unit {
		RAD, DEG
	}

	double getAs(Unit unit);
}
