/*
 * Creates the number and text inputs that URCaps use. Every input gets the shared exception
 * handling and a UserInput taken from the injected provider at the moment it is created.
 */
package com.ur.urcap.domain.userinteraction;

import com.ur.swing.api.input.UserInput;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardTextInput;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Each call gives a new input, so settings of one do not carry over to the next.
 */
public class KeyboardInputFactoryImpl implements KeyboardInputFactory {

    private final ExceptionHandling exceptionHandling;
    /**
     * A provider rather than a single UserInput, so each create call asks it afresh and gets
     * whatever instance it supplies at that time.
     */
    private final Provider<UserInput> userInputProvider;

    @Inject
    public KeyboardInputFactoryImpl(ExceptionHandling exceptionHandling, Provider<UserInput> userInputProvider) {
        this.exceptionHandling = exceptionHandling;
        this.userInputProvider = userInputProvider;
    }

    @Override
    public KeyboardNumberInput<Integer> createIntegerKeypadInput() {
        // The inputs keep their own validator and initial value, so nothing set on one reaches
        // another.
        return new IntegerKeyboardInput(exceptionHandling, userInputProvider.get());
    }

    @Override
    public KeyboardNumberInput<Double> createDoubleKeypadInput() {
        return new DoubleKeyboardInput(exceptionHandling, userInputProvider.get());
    }

    @Override
    public KeyboardTextInput createStringKeyboardInput() {
        return new StringKeyboardInput(exceptionHandling, userInputProvider.get());
    }
}
