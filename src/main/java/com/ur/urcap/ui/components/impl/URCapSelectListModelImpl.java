package com.ur.urcap.ui.components.impl;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * Items of a select list shown in a JList.
 */
public class URCapSelectListModelImpl extends AbstractListModel {

	private final List<Object> items = new ArrayList<Object>();

	public URCapSelectListModelImpl(List<?> items) {
		this.items.addAll(items);
	}

	@Override
	public int getSize() {
		return items.size();
	}

	@Override
	public Object getElementAt(int index) {
		return items.get(index);
	}

	/**
	 * Makes the list measure and paint its cells again, e.g. after the renderer hid an item.
	 */
	public void update() {
		fireContentsChanged(this, 0, Math.max(0, items.size() - 1));
	}
}
