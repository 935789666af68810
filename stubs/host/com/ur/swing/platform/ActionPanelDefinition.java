// Stands in for the host program: a button of the Setup screen and the screen it opens
package com.ur.swing.platform;

import com.ur.swing.CardPanel;

public class ActionPanelDefinition {

	private final String title;
	private final String internalName;
	private final CardPanel panel;

	public ActionPanelDefinition(String title, String internalName, CardPanel panel) {
		this.title = title;
		this.internalName = internalName;
		this.panel = panel;
	}

	public String getTitle() {
		return title;
	}

	public CardPanel getPanel() {
		return panel;
	}
}
