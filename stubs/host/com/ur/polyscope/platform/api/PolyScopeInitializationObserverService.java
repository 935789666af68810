// Stands in for the host program: told how the host's start goes
package com.ur.polyscope.platform.api;

public interface PolyScopeInitializationObserverService {

	void onInitBegin();

	void onInitFinished();

	void onInitCrashed(Exception e);
}
