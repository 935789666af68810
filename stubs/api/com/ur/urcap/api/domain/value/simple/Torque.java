// Stands in for the plug-in API: a torque with its units
package com.ur.urcap.api.domain.value.simple;

public interface Torque {
	enum Unit {
		NM, LBFT
	}

	double getAs(Unit unit);
}
