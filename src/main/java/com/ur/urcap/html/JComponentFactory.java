package com.ur.urcap.html;

import com.ur.urcap.ui.components.impl.ComboBoxCellRenderer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Creates the Swing components of converted pages and the titled panels around URCap views.
 */
public class JComponentFactory {

	/**
	 * Preferred size given to a component the page's style did not size. A dimension of -1 marks
	 * the width or height that style left open, so wrappers can size it from the content.
	 */
	public static final Dimension NO_CSS_APPLIED = new Dimension(-1, -1);

	/**
	 * Null colour, font or border leave the defaults of the look and feel.
	 */
	public JPanel createTitlePanel(String title, Color background, Font font, Border border) {
		JPanel titlePanel = new JPanel(new BorderLayout());
		titlePanel.setBackground(background);
		titlePanel.setBorder(border);
		JLabel titleLabel = new JLabel(title);
		titleLabel.setFont(font);
		titlePanel.add(titleLabel, BorderLayout.CENTER);
		return titlePanel;
	}

	/**
	 * Puts the title above the content.
	 */
	public JPanel createTitledPanel(JPanel title, JComponent content) {
		JPanel titledPanel = new JPanel(new BorderLayout());
		titledPanel.add(title, BorderLayout.NORTH);
		titledPanel.add(content, BorderLayout.CENTER);
		return titledPanel;
	}

	/**
	 * A block of a page: its rows are stacked top to bottom and aligned left.
	 */
	public JPanel createBlockPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setOpaque(false);
		panel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		return panel;
	}

	/**
	 * A row of a block: inline elements follow each other from the left.
	 */
	public JPanel createLinePanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
		panel.setOpaque(false);
		panel.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		return panel;
	}

	public JLabel createLabel(String text) {
		return new JLabel(text);
	}

	public JButton createButton(String text) {
		return new JButton(text);
	}

	public JTextField createTextField(String text) {
		return new JTextField(text, 10);
	}

	public JTextArea createTextArea(String text) {
		JTextArea textArea = new JTextArea(text, 3, 20);
		textArea.setLineWrap(true);
		return textArea;
	}

	public JCheckBox createCheckBox(boolean selected) {
		JCheckBox checkBox = new JCheckBox();
		checkBox.setSelected(selected);
		checkBox.setOpaque(false);
		return checkBox;
	}

	public JRadioButton createRadioButton(boolean selected) {
		JRadioButton radioButton = new JRadioButton();
		radioButton.setSelected(selected);
		radioButton.setOpaque(false);
		return radioButton;
	}

	/**
	 * Its items are drawn by the URCap cell renderer (undefined and invisible items included).
	 */
	public JComboBox createComboBox() {
		JComboBox comboBox = new JComboBox();
		comboBox.setRenderer(new ComboBoxCellRenderer(comboBox));
		return comboBox;
	}

	public JSeparator createSeparator() {
		JSeparator separator = new JSeparator();
		separator.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		return separator;
	}
}
