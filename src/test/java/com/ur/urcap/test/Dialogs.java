package com.ur.urcap.test;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Finds the host's dialogs on the screen and works them as the operator does.
 */
public final class Dialogs {

	private Dialogs() {
	}

	/**
	 * The showing dialog whose title or a label holds the text; waits up to ten seconds.
	 */
	public static JDialog waitFor(String text) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Window each : Window.getWindows()) {
				if (each instanceof JDialog && each.isShowing()
						&& (((JDialog) each).getTitle().contains(text) || !find(each, JLabel.class, text).isEmpty())) {
					return (JDialog) each;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("No dialog showing " + text);
	}

	/**
	 * The components of the type below the container, in order; those of a label or button type
	 * only if their text holds the given text.
	 */
	public static <T extends Component> List<T> find(Container container, Class<T> type, String text) {
		List<T> found = new ArrayList<T>();
		for (Component each : container.getComponents()) {
			if (type.isInstance(each) && (text == null || text(each).contains(text))) {
				found.add(type.cast(each));
			}
			if (each instanceof Container) {
				found.addAll(find((Container) each, type, text));
			}
		}
		return found;
	}

	/**
	 * Types the texts into the dialog's text fields, in order, then presses the button.
	 */
	public static void answer(final JDialog dialog, final String button, final String... texts) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				List<JTextComponent> fields = find(dialog, JTextComponent.class, null);
				for (int i = 0; i < texts.length; i++) {
					fields.get(i).setText(texts[i]);
				}
				find(dialog, AbstractButton.class, button).get(0).doClick();
			}
		});
	}

	private static String text(Component component) {
		String text = component instanceof JLabel ? ((JLabel) component).getText()
				: component instanceof AbstractButton ? ((AbstractButton) component).getText() : "";
		return text == null ? "" : text;
	}
}
