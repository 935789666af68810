// Stands in for the plug-in API: a select event
package com.ur.urcap.api.ui.component;

public interface SelectEvent {
	enum EventType {
		ON_SELECT
	}

	EventType getEvent();

	HTMLComponent getComponent();
}
