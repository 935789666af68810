// Stands in for the plug-in API: how a wait compares a value
package com.ur.urcap.api.domain.program.nodes.builtin.configurations;

public enum CompareOperator {
	LESS_THAN, GREATER_THAN
}
