// Stands in for the plug-in API: a speed with its units
package com.ur.urcap.api.domain.value.simple;

public interface Speed {
	enum Unit {
		M_S, MM_S, IN_S
	}

	double getAs(Unit unit);
}
