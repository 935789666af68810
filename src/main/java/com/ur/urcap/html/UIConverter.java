package com.ur.urcap.html;

import javax.swing.JComponent;

/**
 * Turns the HTML page of a URCap into Swing components.
 */
public interface UIConverter {

	/**
	 * Returns the root of the converted page, or null if the page could not be converted.
	 */
	JComponent convert(String html);
}
