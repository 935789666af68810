package com.ur.urcap.servicedaemon.impl;

import com.ur.urcap.view.impl.Daemon;

import java.io.IOException;

/**
 * Runs daemons as services of the operating system.
 */
public interface DaemonRunService {

	/**
	 * Writes what the service needs to run the daemon's extracted executable. Must be called
	 * before start.
	 */
	void prepareDaemon(Daemon daemon) throws IOException;

	void start(Daemon daemon);

	void stop(Daemon daemon);

	boolean isRunning(Daemon daemon);

	/**
	 * Removes and stops the services whose daemon files are gone.
	 */
	void unregisterBrokenSymLinkDaemons();
}
