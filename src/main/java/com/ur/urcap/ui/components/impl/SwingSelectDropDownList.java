package com.ur.urcap.ui.components.impl;

import com.ur.domain.services.NamingService;
import com.ur.swing.ComboBoxRenderer;
import com.ur.urcap.api.ui.component.SelectDropDownList;
import com.ur.urcap.html.JComponentFactory;
import com.ur.util.logging.Log;

import java.awt.Dimension;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

public class SwingSelectDropDownList extends SwingComponent implements SelectDropDownList, UIUpdate {
	
	public static final int COMBOBOX_HEIGHT = 28;
	private final URCapDropDownListModel urcapModel;
	private final JComponent component;

	// true when the preferred size equals the NO_CSS_APPLIED marker size
	private final boolean noCssApplied;

	private final boolean noCssWidthApplied;
	

	public SwingSelectDropDownList(NamingService ns, JComboBox comboBox) {
		// reuse the model of a combo box that is already wrapped
		ComboBoxModel comboBoxModel = comboBox.getModel();
		// Only the first wrap binds the renderer and installs a new model, so a later wrapper
		// shares the same urcapModel.
		if (comboBoxModel instanceof SwingSelectDropDownModel) {
			urcapModel = ((SwingSelectDropDownModel) comboBoxModel).urcapModel;
		} else {
			SwingSelectDropDownModel swingModel = new SwingSelectDropDownModel();
			urcapModel = new URCapDropDownListModelImpl(ns, comboBox, swingModel, this);
			ComboBoxRenderer.bindRenderer(comboBox, new URCapDropdownRenderingStrategy());
			swingModel.urcapModel = urcapModel;
			comboBox.setModel(swingModel);
		}
		component = comboBox;

		// Both flags must be read here, while the preferred size still holds the marker, because
		// the steps below overwrite it.
		noCssApplied = isNoCssApplied();
		noCssWidthApplied = isNoCssWidthApplied();
		if (noCssApplied) {
			// drop the marker size so the preferred size is calculated from the content
			component.setPreferredSize(null);
		} else {
			// prefer widget size as configured with css (component.getPreferredSize() at this point!)
			// but still resize dynamically to fit content
			if (isNoCssHeightApplied()) {
				// prefer css width
				int width = (int) component.getPreferredSize().getWidth();
				// With no preferred size set, the next call computes it from the content.
				component.setPreferredSize(null);
				// resize to preferred height to fit content, but still prefer css width
				Dimension preferredSize = component.getPreferredSize();
				component.setPreferredSize(new Dimension(width, preferredSize.height));
			} else {
				// prefer css height
				if (noCssWidthApplied) {
					int height = (int) component.getPreferredSize().getHeight();
					component.setPreferredSize(null);
					// resize to preferred width to fit content, but still prefer css height
					Dimension preferredSize = component.getPreferredSize();
					component.setPreferredSize(new Dimension(preferredSize.width, height));
				}
			}
		}
	}

	private boolean isNoCssApplied() {
		return component.getPreferredSize().equals(JComponentFactory.NO_CSS_APPLIED);
	}

	private boolean isNoCssHeightApplied() {

		if (component.getPreferredSize().getHeight() == JComponentFactory.NO_CSS_APPLIED.getHeight())
			return true;
		else
			return false;
	}
	

	
	private boolean isNoCssWidthApplied() {

		if (component.getPreferredSize().getWidth() == JComponentFactory.NO_CSS_APPLIED.getWidth())
			return true;
		else
			return false;
	}
	
	@Override
	public JComponent getComponent() {
		return component;
	}
	
	@Override
	public void update() {
		// For example, content 140 wide without css gives a preferred size of 140 by 28.
		setDynamicWidthFixedHeight(COMBOBOX_HEIGHT);
	}

	private void setDynamicWidthFixedHeight(int fixedHeight) {
		// when css sets both width and height, nothing is changed
		if (noCssApplied) {
			// calculated width, fixed height
			component.setPreferredSize(null);
			Dimension preferredSize = component.getPreferredSize();
			preferredSize.height = fixedHeight;
			component.setPreferredSize(preferredSize);
		} else {
			if (noCssWidthApplied) {
				// keep css height, recalculate width
				int cssHeight = component.getPreferredSize().height;
				component.setPreferredSize(null);
				int calculatedWidth = component.getPreferredSize().width;
				component.setPreferredSize(new Dimension(calculatedWidth, cssHeight));
			}
		}
	}
	
	public void setItems(List<?> items) {
		urcapModel.setItems(items);
		setDynamicWidthFixedHeight(COMBOBOX_HEIGHT);
	}

	public void addItem(Object item) {
		urcapModel.addItem(item);
		setDynamicWidthFixedHeight(COMBOBOX_HEIGHT);
	}

	public void removeAllItems() {
		// Unlike setItems and addItem, this keeps the current size.
		urcapModel.removeAllItems();
	}

	public void selectItem(Object item) {
		// A null item leaves the current selection unchanged.
		if (item == null) {
			return;
		}
		urcapModel.selectItem(item);
	}

	public void selectItemAtIndex(int index) {
		// A failed selection is logged and not thrown; with 3 items the message reads "between 0
		// and 2", with none "between 0 and -1".
		try {
			urcapModel.selectItemAtIndex(index);
		} catch (Exception e) {
			Log.error("Failed to select item at index "+index
					+". Index must be between "+0+" and "+(urcapModel.getItemCount()-1)
					, e);
		}
	}
	
	public int getItemCount() {
		return urcapModel.getItemCount();
	}
	
	public Object getSelectedItem() {
		return urcapModel.getSelectedItem();
	}

	public int getSelectedIndex() {
		return urcapModel.getSelectedIndex();
	}
	
	/**
	 * Carries the urcapModel back-reference, so another wrapper can find it from the combo box
	 * alone.
	 */
	static class SwingSelectDropDownModel extends DefaultComboBoxModel {
		protected URCapDropDownListModel urcapModel;
	}
}
