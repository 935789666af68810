// Stands in for the plug-in API: the software version
package com.ur.urcap.api.domain;

public interface SoftwareVersion {
	int getMajorVersion();

	int getMinorVersion();

	int getBugfixVersion();

	int getBuildNumber();
}
