// Stands in for the host program: makes the host's standard widgets
package com.ur.swing;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JList;

public class WidgetFactory {

	public JList createList() {
		return new JList();
	}

	public JButton createButton(Action action) {
		return new JButton(action);
	}
}
