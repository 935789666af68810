// Stands in for the plug-in API: a length with its units
package com.ur.urcap.api.domain.value.simple;

public interface Length {
	enum Unit {
		M, MM, IN
	}

	double getAs(Unit unit);
}
