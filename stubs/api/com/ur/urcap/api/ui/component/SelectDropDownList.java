// Stands in for the plug-in API: a drop-down list
package com.ur.urcap.api.ui.component;

import java.util.List;

public interface SelectDropDownList extends HTMLComponent {
	void setItems(List<?> items);

	void addItem(Object item);

	void removeAllItems();

	void selectItem(Object item);

	void selectItemAtIndex(int index);

	int getItemCount();

	Object getSelectedItem();

	int getSelectedIndex();
}
