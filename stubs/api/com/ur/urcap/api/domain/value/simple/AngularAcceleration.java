// Stands in for the plug-in API: an angular acceleration with its units
package com.ur.urcap.api.domain.value.simple;

public interface AngularAcceleration {
	enum Unit {
		RAD_S2, DEG_S2
	}

	double getAs(Unit unit);
}
