// Stands in for the host program: registers listeners for the host's notifications
package com.ur.util.event;

public class EventManager {

	/**
	 * Holds the listener until the subscription is disposed.
	 */
	public <T> Subscription addStrongListener(Class<T> type, T listener) {
		return EventNotificationService.subscribe(type, listener);
	}
}
