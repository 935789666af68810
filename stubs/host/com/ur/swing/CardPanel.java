// Stands in for the host program: a screen the host flips to
package com.ur.swing;

import javax.swing.JPanel;

public class CardPanel extends JPanel {

	private static CardPanel currentPanel;

	/**
	 * The screen shown now, null before the first flip.
	 */
	public static CardPanel getCurrentPanel() {
		return currentPanel;
	}

	static void setCurrentPanel(CardPanel panel) {
		currentPanel = panel;
	}

	/**
	 * Called when the host flips to this screen, with what the flip passes.
	 */
	public void enter(Object argument) {
	}

	/**
	 * Called when the host flips away from this screen.
	 */
	public void exit() {
	}
}
