// Stands in for the plug-in API: makes keyboards
package com.ur.urcap.api.domain.userinteraction.keyboard;

public interface KeyboardInputFactory {
	KeyboardNumberInput<Integer> createIntegerKeypadInput();

	KeyboardNumberInput<Double> createDoubleKeypadInput();

	KeyboardTextInput createStringKeyboardInput();
}
