package com.ur.urcap.domain.userinteraction;

import com.ur.swing.api.input.UserInput;
import com.ur.swing.api.input.UserInputType;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;
import com.ur.urcap.domain.validation.DoubleRangeStringValidator;
import com.ur.urcap.domain.validation.DoubleValidatorAdapter;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

/**
 * Keypad input of a decimal number; with an error validator a comma is read as the decimal
 * point. Without one any finite double written with a point is accepted.
 */
public class DoubleKeyboardInput extends AbstractKeyboardNumberInput<Double> {

    public DoubleKeyboardInput(ExceptionHandling exceptionHandling, UserInput userInput) {
        super(exceptionHandling, new DoubleRangeStringValidator(-Double.MAX_VALUE, Double.MAX_VALUE), userInput, UserInputType.DOUBLE);
    }

    @Override
    protected Double valueOf(String text) {
        return DoubleValidatorAdapter.valueOf(text);
    }

    @Override
    protected InputValidator<String> toTextValidator(InputValidator<Double> validator) {
        return new DoubleValidatorAdapter(validator);
    }
}
