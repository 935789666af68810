// Stands in for the plug-in API: an acceleration with its units
package com.ur.urcap.api.domain.value.simple;

public interface Acceleration {
	enum Unit {
		M_S2, MM_S2, IN_S2
	}

	double getAs(Unit unit);
}
