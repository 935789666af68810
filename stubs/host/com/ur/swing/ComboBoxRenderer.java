// Stands in for the host program: renders combo box items through a rendering strategy
package com.ur.swing;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

public class ComboBoxRenderer extends DefaultListCellRenderer {

	private final RenderingStrategy strategy;

	private ComboBoxRenderer(RenderingStrategy strategy) {
		this.strategy = strategy;
	}

	public static void bindRenderer(JComboBox comboBox, RenderingStrategy strategy) {
		comboBox.setRenderer(new ComboBoxRenderer(strategy));
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		super.getListCellRendererComponent(list, strategy.getText(value), index, isSelected, cellHasFocus);
		setIcon(strategy.getIcon(value));
		if (strategy.hasError(value)) {
			setForeground(Color.RED);
		}
		return this;
	}
}
