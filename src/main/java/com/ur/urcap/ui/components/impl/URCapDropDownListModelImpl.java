package com.ur.urcap.ui.components.impl;

import com.ur.domain.services.NamingService;

import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Keeps the items in the combo box model and tells the owner when items were added, so it can grow
 * to fit them.
 */
public class URCapDropDownListModelImpl implements URCapDropDownListModel {

	private final JComboBox comboBox;
	private final DefaultComboBoxModel model;
	private final UIUpdate uiUpdate;

	/**
	 * The naming service is not needed by this model.
	 */
	public URCapDropDownListModelImpl(NamingService namingService, JComboBox comboBox, DefaultComboBoxModel model, UIUpdate uiUpdate) {
		this.comboBox = comboBox;
		this.model = model;
		this.uiUpdate = uiUpdate;
	}

	@Override
	public void setItems(List<?> items) {
		model.removeAllElements();
		for (Object item : items) {
			model.addElement(item);
		}
		uiUpdate.update();
	}

	@Override
	public void addItem(Object item) {
		model.addElement(item);
		uiUpdate.update();
	}

	/**
	 * The owner keeps its current size when the list is emptied.
	 */
	@Override
	public void removeAllItems() {
		model.removeAllElements();
	}

	@Override
	public void selectItem(Object item) {
		model.setSelectedItem(item);
	}

	@Override
	public void selectItemAtIndex(int index) {
		comboBox.setSelectedIndex(index);
	}

	@Override
	public int getItemCount() {
		return model.getSize();
	}

	@Override
	public Object getSelectedItem() {
		return model.getSelectedItem();
	}

	@Override
	public int getSelectedIndex() {
		Object selectedItem = model.getSelectedItem();
		return selectedItem == null ? -1 : model.getIndexOf(selectedItem);
	}
}
