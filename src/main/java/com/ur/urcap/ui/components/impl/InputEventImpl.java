/*
 * Pairs an input event's type with the HTML component it refers to. Both are set in the
 * constructor and returned unchanged by the two getters.
 */
package com.ur.urcap.ui.components.impl;

import com.ur.urcap.api.ui.component.HTMLComponent;
import com.ur.urcap.api.ui.component.InputEvent;

public class InputEventImpl implements InputEvent {
	
	private EventType event;
	private HTMLComponent wrappedComponent;
	
	public InputEventImpl(EventType event, HTMLComponent wrappedComponent) {
		this.event = event;
		this.wrappedComponent = wrappedComponent;
	}

	@Override
	public EventType getEventType() {
		return event;
	}

	@Override
	public HTMLComponent getComponent() {
		return wrappedComponent;
	}

}
