// Stands in for the plug-in API: a current with its units
package com.ur.urcap.api.domain.value.simple;

public interface Current {
	enum Unit {
		A, mA
	}

	double getAs(Unit unit);
}
