// Stands in for the plug-in API: a program node service
package com.ur.urcap.api.contribution;

public interface URCapProgramNodeService {
	String getId();
}
