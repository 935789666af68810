// Stands in for the host program: waits for a condition with a time limit
package com.ur.util;

import java.util.concurrent.TimeUnit;

public class Waiting {

	private static final long POLL_INTERVAL_MS = 100L;

	public interface ItHappens {
		boolean itHappened();
	}

	/**
	 * Polls the condition until it holds or the timeout has passed.
	 */
	public static void until(ItHappens condition, long timeout, TimeUnit unit) {
		long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
		while (!condition.itHappened()) {
			if (System.currentTimeMillis() >= deadline) {
				return;
			}
			try {
				Thread.sleep(POLL_INTERVAL_MS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}
}
