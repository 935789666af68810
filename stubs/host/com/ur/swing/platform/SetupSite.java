// Stands in for the host program: the Setup screen's buttons
package com.ur.swing.platform;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SetupSite {

	private final List<ActionPanelDefinition> actionPanels = new ArrayList<ActionPanelDefinition>();

	/**
	 * Adds a button for the panel; the host flips to the panel when it is pressed.
	 */
	public synchronized void addActionForPanel(ActionPanelDefinition definition) {
		actionPanels.add(definition);
	}

	public synchronized List<ActionPanelDefinition> getActionPanels() {
		return new ArrayList<ActionPanelDefinition>(actionPanels);
	}
}
