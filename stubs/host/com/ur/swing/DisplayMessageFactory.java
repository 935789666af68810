// Stands in for the host program: shows short messages at a component
package com.ur.swing;

import javax.swing.JComponent;

public class DisplayMessageFactory {

	/**
	 * Shows the message as the component's tool tip.
	 */
	public static void inform(JComponent component, String message) {
		component.setToolTipText(message);
	}
}
