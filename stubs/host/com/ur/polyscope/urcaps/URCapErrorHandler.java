// Stands in for the host program: keeps a URCap's last failure for its error view
package com.ur.polyscope.urcaps;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.inject.Singleton;

@Singleton
public class URCapErrorHandler {

	private String lastStackTrace = "";

	/**
	 * Records the failure; error panels made later show its stack trace.
	 */
	public synchronized void handle(Throwable throwable) {
		StringWriter trace = new StringWriter();
		throwable.printStackTrace(new PrintWriter(trace));
		lastStackTrace = trace.toString();
	}

	/**
	 * A new error panel, with the last recorded stack trace.
	 */
	public synchronized URCapErrorPanel getErrorPanel() {
		return new URCapErrorPanel(lastStackTrace);
	}
}
