// Stands in for the plug-in API: an angular speed with its units
package com.ur.urcap.api.domain.value.simple;

public interface AngularSpeed {
	enum Unit {
		RAD_S, DEG_S
	}

	double getAs(Unit unit);
}
