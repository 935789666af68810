// Stands in for the plug-in API: a force with its units
package com.ur.urcap.api.domain.value.simple;

public interface Force {
	enum Unit {
		N, LBF
	}

	double getAs(Unit unit);
}
