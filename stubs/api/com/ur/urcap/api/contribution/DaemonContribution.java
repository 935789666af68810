// Stands in for the plug-in API: control of a URCap daemon
package com.ur.urcap.api.contribution;

import java.net.URL;

public interface DaemonContribution {
	enum State {
		RUNNING, STOPPED, ERROR
	}

	void start();

	void stop();

	State getState();

	void installResource(URL url);
}
