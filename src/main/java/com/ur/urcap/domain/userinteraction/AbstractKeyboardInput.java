package com.ur.urcap.domain.userinteraction;

import com.ur.swing.api.input.UserInput;
import com.ur.swing.api.input.UserInputType;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.urcaps.ExceptionHandling;

import javax.swing.JComponent;

/**
 * Shows the host's keypad or keyboard for a component and hands the accepted value to the URCap.
 * The keypad accepts text the default validator, or the URCap's error validator when set, finds
 * valid. Subclasses convert between the text and the value.
 */
public abstract class AbstractKeyboardInput<T> {

    private final ExceptionHandling exceptionHandling;
    private final InputValidator<String> defaultValidator;
    private final UserInput userInput;
    private final UserInputType type;
    private InputValidator<T> errorValidator;
    private T initialValue;

    public AbstractKeyboardInput(ExceptionHandling exceptionHandling, InputValidator<String> defaultValidator,
            UserInput userInput, UserInputType type) {
        this.exceptionHandling = exceptionHandling;
        this.defaultValidator = defaultValidator;
        this.userInput = userInput;
        this.type = type;
    }

    /**
     * The value of the accepted text.
     */
    protected abstract T valueOf(String text);

    /**
     * The URCap's validator applied to text.
     */
    protected abstract InputValidator<String> toTextValidator(InputValidator<T> validator);

    protected void setInputErrorValidator(InputValidator<T> validator) {
        this.errorValidator = validator;
    }

    protected void setInitialInputValue(T initialValue) {
        this.initialValue = initialValue;
    }

    /**
     * Exceptions from the URCap's callback are shown as exceptions of the URCap.
     */
    protected void showKeyboard(JComponent component, final KeyboardInputCallback<T> callback) {
        String initialText = initialValue == null ? "" : String.valueOf(initialValue);
        InputValidator<String> validator = errorValidator == null ? defaultValidator : toTextValidator(errorValidator);
        userInput.show(component, type, initialText, validator, new UserInput.Listener() {
            @Override
            public void onOk(String text) {
                try {
                    callback.onOk(valueOf(text));
                } catch (Throwable t) {
                    handleCallbackThrowable(t, callback);
                }
            }

            @Override
            public void onCancel() {
                try {
                    callback.onCancel();
                } catch (Throwable t) {
                    handleCallbackThrowable(t, callback);
                }
            }
        });
    }

    private void handleCallbackThrowable(Throwable t, KeyboardInputCallback<T> callback) {
        Log.error("Exception occurred in URCap keyboard callback", t);
        StackTraceElement exitPoint = Thread.currentThread().getStackTrace()[2];
        exceptionHandling.showURCapExceptionDialog(t, exitPoint, callback.getClass());
    }
}
