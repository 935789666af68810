// Stands in for the plug-in API: a float register
package com.ur.urcap.api.domain.io;

public interface FloatRegister extends Register {
}
