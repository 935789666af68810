// Stands in for the plug-in API: receives keyboard input
package com.ur.urcap.api.domain.userinteraction.keyboard;

public interface KeyboardInputCallback<T> {
	void onOk(T value);

	void onCancel();
}
