// Stands in for the plug-in API: an expression
package com.ur.urcap.api.domain.value.expression;

public interface Expression {
}
