// Stands in for the plug-in API: a global variable
package com.ur.urcap.api.domain.variable;

public interface GlobalVariable extends Variable {
}
