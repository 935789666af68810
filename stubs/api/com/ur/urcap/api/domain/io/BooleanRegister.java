// Stands in for the plug-in API: a boolean register
package com.ur.urcap.api.domain.io;

public interface BooleanRegister extends Register {
}
