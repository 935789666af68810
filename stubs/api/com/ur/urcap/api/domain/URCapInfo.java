// Stands in for the plug-in API: a URCap's identity
package com.ur.urcap.api.domain;

public interface URCapInfo {
	String getSymbolicName();
}
