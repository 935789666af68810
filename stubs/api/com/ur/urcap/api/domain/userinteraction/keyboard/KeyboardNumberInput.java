// Stands in for the plug-in API: a number keyboard
package com.ur.urcap.api.domain.userinteraction.keyboard;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public interface KeyboardNumberInput<T> {
	KeyboardNumberInput<T> setErrorValidator(InputValidator<T> validator);

	KeyboardNumberInput<T> setInitialValue(T initialValue);

	void show(JTextField component, KeyboardInputCallback<T> callback);

	void show(JButton component, KeyboardInputCallback<T> callback);

	void show(JLabel component, KeyboardInputCallback<T> callback);
}
