// Stands in for the host program: what a notification does to each listener
package com.ur.util.event;

public interface NotificationStrategy<T> {

	void notify(T listener);
}
