// Stands in for the host program: the host's listener registry
package com.ur.util.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners are kept by listener type; notify hands each listener of a type to the strategy.
 */
public class EventNotificationService {

	private static final List<Registration> registrations = new CopyOnWriteArrayList<Registration>();

	/**
	 * The listener stays registered for good; owner is the object it belongs to.
	 */
	public static <T> void register(Object owner, Class<T> type, T listener) {
		registrations.add(new Registration(type, listener));
	}

	static <T> Subscription subscribe(Class<T> type, T listener) {
		final Registration registration = new Registration(type, listener);
		registrations.add(registration);
		return new Subscription() {
			@Override
			public void dispose() {
				registrations.remove(registration);
			}
		};
	}

	public static <T> void notify(Class<T> type, NotificationStrategy<T> strategy) {
		for (Registration each : registrations) {
			if (each.type == type) {
				strategy.notify(type.cast(each.listener));
			}
		}
	}

	private static class Registration {
		private final Class<?> type;
		private final Object listener;

		Registration(Class<?> type, Object listener) {
			this.type = type;
			this.listener = listener;
		}
	}
}
