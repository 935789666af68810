// Stands in for the plug-in API: a text keyboard
package com.ur.urcap.api.domain.userinteraction.keyboard;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public interface KeyboardTextInput {
	KeyboardTextInput setErrorValidator(InputValidator<String> validator);

	KeyboardTextInput setInitialValue(String initialValue);

	void show(JTextField component, KeyboardInputCallback<String> callback);

	void show(JButton component, KeyboardInputCallback<String> callback);

	void show(JLabel component, KeyboardInputCallback<String> callback);
}
