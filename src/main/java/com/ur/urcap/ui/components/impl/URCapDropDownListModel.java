package com.ur.urcap.ui.components.impl;

import java.util.List;

/**
 * Items and selection of a drop-down list of a converted URCap page.
 */
public interface URCapDropDownListModel {

	void setItems(List<?> items);

	void addItem(Object item);

	void removeAllItems();

	void selectItem(Object item);

	/**
	 * Throws IllegalArgumentException when the index is not that of an item.
	 */
	void selectItemAtIndex(int index);

	int getItemCount();

	Object getSelectedItem();

	/**
	 * -1 when nothing is selected.
	 */
	int getSelectedIndex();
}
