/*
 * Tests the keypad and keyboard inputs and the input validators on a booted host. Each dialog test
 * opens an input on the Swing event thread and then drives the dialog from the test thread through
 * the Dialogs helpers, finding each window by its title. Callbacks put results into a blocking
 * queue that the test polls with a ten-second limit, so a callback that never comes fails the
 * assertion instead of hanging. The last test calls the validators directly, without any dialog.
 */
package com.ur.urcap.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.api.domain.URCapAPI;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardTextInput;
import com.ur.urcap.test.Dialogs;
import com.ur.urcap.test.HostFixture;

import gui.main.URGUI;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InputTest {

	private static URCapAPI api;
	/**
	 * Validators come from the same user interaction service as the inputs, fetched once at boot.
	 */
	private static InputValidationFactory validators;

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
		api = (URCapAPI) URGUI.getBuilder().get(URCapAPI.class);
		validators = api.getUserInteraction().getInputValidationFactory();
	}

	@Test
	void theKeypadTakesOnlyWhatTheErrorValidatorAcceptsAndCallsBack() throws Exception {
		// The queue holds Object so that it can take both an Integer result and the "cancel"
		// marker.
		final BlockingQueue<Object> answers = new LinkedBlockingQueue<Object>();
		final KeyboardInputCallback<Integer> callback = new KeyboardInputCallback<Integer>() {
			@Override
			public void onOk(Integer value) {
				answers.add(value);
			}

			@Override
			public void onCancel() {
				answers.add("cancel");
			}
		};
		final KeyboardNumberInput<Integer> input = api.getUserInteraction().getKeyboardInputFactory().createIntegerKeypadInput()
				.setInitialValue(5).setErrorValidator(validators.createIntegerRangeValidator(1, 10));
		// The same input object is shown twice: once for the OK path and once for the Cancel path.
		show(input, callback);
		JDialog keypad = Dialogs.waitFor("Number");
		// The initial value 5 appears as the text "5" in the first text component of the keypad.
		assertEquals("5", Dialogs.find(keypad, JTextComponent.class, null).get(0).getText());
		// 11 is above the range 1 to 10, so no callback comes; a dialog titled with the
		// validator's message opens instead, and the next answer, 10, is the upper bound and is
		// accepted.
		Dialogs.answer(keypad, "OK", "11");
		Dialogs.answer(Dialogs.waitFor("Whole number must be between 1  and 10"), "OK", "10");
		// poll returns null after ten seconds without an answer, which fails the comparison with
		// 10.
		assertEquals(10, answers.poll(10, TimeUnit.SECONDS));

		show(input, callback);
		Dialogs.answer(Dialogs.waitFor("Number"), "Cancel");
		// Cancel reaches onCancel, which puts the marker string into the queue.
		assertEquals("cancel", answers.poll(10, TimeUnit.SECONDS));
	}

	@Test
	void decimalKeypadReadsACommaAsTheDecimalPoint() throws Exception {
		final BlockingQueue<Double> answers = new LinkedBlockingQueue<Double>();
		KeyboardNumberInput<Double> input = api.getUserInteraction().getKeyboardInputFactory().createDoubleKeypadInput()
				.setErrorValidator(validators.createDoubleRangeValidator(-5, 5));
		show(input, new KeyboardInputCallback<Double>() {
			@Override
			public void onOk(Double value) {
				answers.add(value);
			}

			@Override
			public void onCancel() {
			}
		});
		// The worked sequence: "abc" does not parse, so the message is "Not a number"; "5,5" is
		// read as 5.5, which is above 5, so the range message follows; "-2,5" is read as -2.5,
		// which is inside the range, so the callback gets it.
		Dialogs.answer(Dialogs.waitFor("Number"), "OK", "abc");
		Dialogs.answer(Dialogs.waitFor("Not a number"), "OK", "5,5");
		Dialogs.answer(Dialogs.waitFor("Value must be between -5.0  and 5.0"), "OK", "-2,5");
		assertEquals(-2.5, answers.poll(10, TimeUnit.SECONDS));
	}

	@Test
	void theTextKeyboardOpensForATextFieldAndTakesOnlyWhatTheErrorValidatorAccepts() throws Exception {
		final BlockingQueue<String> answers = new LinkedBlockingQueue<String>();
		final KeyboardTextInput input = api.getUserInteraction().getKeyboardInputFactory().createStringKeyboardInput()
				.setInitialValue("x").setErrorValidator(validators.createStringLengthValidator(2, 4));
		// The show helper takes only number inputs, so the text keyboard is opened here directly,
		// with a text field as its owner.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				input.show(new JTextField(), new KeyboardInputCallback<String>() {
					@Override
					public void onOk(String value) {
						answers.add(value);
					}

					@Override
					public void onCancel() {
					}
				});
			}
		});
		JDialog keyboard = Dialogs.waitFor("Text");
		assertEquals("x", Dialogs.find(keyboard, JTextComponent.class, null).get(0).getText());
		// "abcde" has five characters, which is above the limit of four; "abc" has three, which is
		// inside 2 to 4, so the callback gets it.
		Dialogs.answer(keyboard, "OK", "abcde");
		Dialogs.answer(Dialogs.waitFor("At most 4 characters"), "OK", "abc");
		assertEquals("abc", answers.poll(10, TimeUnit.SECONDS));
	}

	@Test
	void validatorsAcceptTheirBoundsAndTellWhatIsWrong() {
		InputValidator<Integer> whole = validators.createIntegerRangeValidator(-3, 7);
		// Both bounds are inclusive: -3 and 7 are valid, and -4 and 8 are not.
		assertTrue(whole.isValid(-3) && whole.isValid(7));
		assertFalse(whole.isValid(-4) || whole.isValid(8));
		assertEquals("Whole number must be between -3  and 7", whole.getMessage(8));
		// A null integer gets the parse message, not the range message.
		assertEquals("Not a number", whole.getMessage(null));

		InputValidator<Double> decimal = validators.createDoubleRangeValidator(0.5, 1.5);
		assertTrue(decimal.isValid(0.5) && decimal.isValid(1.5));
		// Values just outside the bounds are rejected, and so is NaN.
		assertFalse(decimal.isValid(0.4999) || decimal.isValid(1.5001) || decimal.isValid(Double.NaN));
		assertEquals("Value must be between 0.5  and 1.5", decimal.getMessage(2.0));

		InputValidator<String> text = validators.createStringLengthValidator(2, 4);
		assertTrue(text.isValid("ab") && text.isValid("abcd"));
		assertFalse(text.isValid("a") || text.isValid("abcde") || text.isValid(null));
		assertEquals("At least 2 characters", text.getMessage("a"));
		assertEquals("At most 4 characters", text.getMessage("abcde"));
		// A valid string gets an empty message.
		assertEquals("", text.getMessage("abc"));
		// A minimum above the maximum is refused when the validator is created, not when it is
		// used.
		assertThrows(IllegalArgumentException.class, () -> validators.createStringLengthValidator(3, 2));
	}

	/**
	 * Opens the keypad for a button as a URCap does, on the event thread.
	 */
	private static <T> void show(final KeyboardNumberInput<T> input, final KeyboardInputCallback<T> callback) {
		// invokeLater returns at once, so the caller goes on to wait for the dialog while the
		// event thread opens it.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				input.show(new JButton("value"), callback);
			}
		});
	}
}
