// Stands in for the host program: the look-and-feel defaults it puts in place before building screens
package gui.main;

import java.awt.Color;

import javax.swing.UIManager;

public class ScreenDefaults {

	/**
	 * The warning colour marks undefined items, e.g. a variable no longer in the installation.
	 */
	static void register() {
		UIManager.put("undefined.warning", new Color(255, 200, 0));
	}
}
