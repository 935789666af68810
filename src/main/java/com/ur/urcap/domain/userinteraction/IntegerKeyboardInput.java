/*
 * Lets the keypad enter whole numbers. Both the parsing of typed text and the wrapping of a
 * caller's Integer validator are delegated to IntegerValidatorAdapter, and the base class does the
 * keypad handling.
 */
package com.ur.urcap.domain.userinteraction;

import com.ur.swing.api.input.UserInput;
import com.ur.swing.api.input.UserInputType;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;
import com.ur.urcap.domain.validation.IntegerRangeStringValidator;
import com.ur.urcap.domain.validation.IntegerValidatorAdapter;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

/**
 * Keypad input of a whole number. Without an error validator any int is accepted.
 */
public class IntegerKeyboardInput extends AbstractKeyboardNumberInput<Integer> {

    public IntegerKeyboardInput(ExceptionHandling exceptionHandling, UserInput userInput) {
        // The default validator spans every int, so typed text is refused only when it cannot be
        // read as an int.
        super(exceptionHandling, new IntegerRangeStringValidator(Integer.MIN_VALUE, Integer.MAX_VALUE), userInput, UserInputType.INTEGER);
    }

    @Override
    protected Integer valueOf(String text) {
        return IntegerValidatorAdapter.valueOf(text);
    }

    @Override
    protected InputValidator<String> toTextValidator(InputValidator<Integer> validator) {
        // Caller validators check Integer values; the adapter lets the text keypad apply them to
        // typed text.
        return new IntegerValidatorAdapter(validator);
    }
}
