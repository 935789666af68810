// Stands in for the host program: the on-screen keypad and keyboard
package com.ur.swing.api.input;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class UserInput {

	public interface Listener {
		void onOk(String text);

		void onCancel();
	}

	/**
	 * Asks the operator for text at the component until the validator accepts it (its message is
	 * shown otherwise), then calls onOk, or onCancel when the operator cancels.
	 */
	public void show(JComponent target, UserInputType type, String initialText, InputValidator<String> validator, Listener listener) {
		String prompt = type == UserInputType.TEXT ? "Text" : "Number";
		String text = initialText;
		while (true) {
			text = JOptionPane.showInputDialog(target, prompt, text);
			if (text == null) {
				listener.onCancel();
				return;
			}
			if (validator.isValid(text)) {
				listener.onOk(text);
				return;
			}
			prompt = validator.getMessage(text);
		}
	}
}
