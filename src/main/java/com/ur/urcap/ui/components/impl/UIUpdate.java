package com.ur.urcap.ui.components.impl;

/**
 * Told when the content of a component changed, so it can resize itself.
 */
public interface UIUpdate {

	void update();
}
