/*
 * Number-keyboard variant of the keyboard input base. Each setter forwards to the base's generic
 * setter and returns this, so calls can be chained before show. All three show overloads hand
 * their component and callback to the same showKeyboard. Number-specific behaviour comes from the
 * constructor arguments, a default string validator, user input and input type, which subclasses
 * supply.
 */
package com.ur.urcap.domain.userinteraction;

import com.ur.swing.api.input.UserInput;
import com.ur.swing.api.input.UserInputType;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import gui.program.NotNull;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

public abstract class AbstractKeyboardNumberInput<T> extends AbstractKeyboardInput<T> implements KeyboardNumberInput<T> {

    public AbstractKeyboardNumberInput(
            ExceptionHandling exceptionHandling,
            InputValidator<String> defaultValidator,
            UserInput userInput,
            UserInputType type) {
        super(exceptionHandling, defaultValidator, userInput, type);
    }

    /**
     * This validator checks the converted value of type T, unlike the default validator, which
     * checks the raw string.
     */
    @Override
    public KeyboardNumberInput<T> setErrorValidator(InputValidator<T> validator) {
        setInputErrorValidator(validator);
        return this;
    }

    @Override
    public KeyboardNumberInput<T> setInitialValue(T initialValue) {
        setInitialInputValue(initialValue);
        return this;
    }

    /**
     * Separate overloads accept only these three Swing types. Each overload behaves the same way.
     */
    @Override
    public void show(@NotNull JTextField component, @NotNull KeyboardInputCallback<T> callback) {
        showKeyboard(component, callback);
    }

    @Override
    public void show(@NotNull JButton component, @NotNull KeyboardInputCallback<T> callback) {
        showKeyboard(component, callback);
    }

    @Override
    public void show(@NotNull JLabel component, @NotNull KeyboardInputCallback<T> callback) {
        showKeyboard(component, callback);
    }
}
