/*
 * Holds a selection event's type and its HTML component. Both are set once in the constructor and
 * returned as is by getEvent and getComponent.
 */
package com.ur.urcap.ui.components.impl;

import com.ur.urcap.api.ui.component.HTMLComponent;
import com.ur.urcap.api.ui.component.SelectEvent;

public class SelectEventImpl implements SelectEvent {
	
	private EventType type;
	private HTMLComponent component;
	
	public SelectEventImpl(EventType type, HTMLComponent component) {
		this.type = type;
		this.component = component;
	}

	public HTMLComponent getComponent() {
		return component;
	}
	
	public EventType getEvent() {
		return type;
	}
}
