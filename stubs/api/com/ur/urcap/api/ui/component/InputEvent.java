// Stands in for the plug-in API: an input event
package com.ur.urcap.api.ui.component;

public interface InputEvent {
	enum EventType {
		ON_CHANGE, ON_PRESSED
	}

	EventType getEventType();

	HTMLComponent getComponent();
}
