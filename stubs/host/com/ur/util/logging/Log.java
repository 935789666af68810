// Stands in for the host program: the host's log, written to standard error
package com.ur.util.logging;

public class Log {

	public static void error(String message) {
		System.err.println("ERROR: " + message);
	}

	public static void error(String message, Throwable throwable) {
		error(message);
		throwable.printStackTrace();
	}

	public static void info(String message) {
		System.err.println("INFO: " + message);
	}
}
