// Stands in for the host program: renders combo box items through a rendering strategy
package com.ur.swing;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Draws each cell with the renderer the combo box had before (its look), then takes the text and
 * icon from the strategy; an item in error is shown in red.
 */
public class ComboBoxRenderer implements ListCellRenderer {

	private final ListCellRenderer cellRenderer;
	private final RenderingStrategy strategy;

	private ComboBoxRenderer(ListCellRenderer cellRenderer, RenderingStrategy strategy) {
		this.cellRenderer = cellRenderer;
		this.strategy = strategy;
	}

	public static void bindRenderer(JComboBox comboBox, RenderingStrategy strategy) {
		comboBox.setRenderer(new ComboBoxRenderer(comboBox.getRenderer(), strategy));
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		Component cell = cellRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if (cell instanceof JLabel) {
			((JLabel) cell).setText(strategy.getText(value));
			((JLabel) cell).setIcon(strategy.getIcon(value));
		}
		if (strategy.hasError(value)) {
			cell.setForeground(Color.RED);
		}
		return cell;
	}
}
