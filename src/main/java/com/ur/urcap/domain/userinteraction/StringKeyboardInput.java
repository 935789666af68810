/*
 * Lets the user enter free text from the keyboard. The chained setters store the validator and
 * initial value in the base class and return this. The three show overloads pass their component
 * and callback to the base class's showKeyboard. Text needs no parsing or adapting, so valueOf and
 * toTextValidator return their argument unchanged.
 */
package com.ur.urcap.domain.userinteraction;

import com.ur.swing.api.input.UserInput;
import com.ur.swing.api.input.UserInputType;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardTextInput;
import com.ur.urcap.domain.validation.StringLengthValidator;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import gui.program.NotNull;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Keyboard input of text. Without an error validator any text is accepted.
 */
public class StringKeyboardInput extends AbstractKeyboardInput<String> implements KeyboardTextInput {

    public StringKeyboardInput(ExceptionHandling exceptionHandling, UserInput userInput) {
        // The length range 0 to Integer.MAX_VALUE admits every string, including the empty one.
        super(exceptionHandling, new StringLengthValidator(0, Integer.MAX_VALUE), userInput, UserInputType.TEXT);
    }

    @Override
    protected String valueOf(String text) {
        return text;
    }

    @Override
    protected InputValidator<String> toTextValidator(InputValidator<String> validator) {
        return validator;
    }

    @Override
    public KeyboardTextInput setErrorValidator(InputValidator<String> validator) {
        // Returning this allows a chain such as
        // setErrorValidator(v).setInitialValue(s).show(field, callback).
        setInputErrorValidator(validator);
        return this;
    }

    @Override
    public KeyboardTextInput setInitialValue(String initialValue) {
        setInitialInputValue(initialValue);
        return this;
    }

    @Override
    public void show(@NotNull JTextField component, @NotNull KeyboardInputCallback<String> callback) {
        // Each overload takes a different component type, but all three end in the same base call.
        showKeyboard(component, callback);
    }

    @Override
    public void show(@NotNull JButton component, @NotNull KeyboardInputCallback<String> callback) {
        showKeyboard(component, callback);
    }

    @Override
    public void show(@NotNull JLabel component, @NotNull KeyboardInputCallback<String> callback) {
        showKeyboard(component, callback);
    }
}
