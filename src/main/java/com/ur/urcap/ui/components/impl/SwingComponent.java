package com.ur.urcap.ui.components.impl;

import com.ur.urcap.api.ui.component.HTMLComponent;

import javax.swing.JComponent;

/**
 * An element of a converted URCap page as seen by the URCap, backed by a Swing component.
 */
public abstract class SwingComponent implements HTMLComponent {

	public abstract JComponent getComponent();
}
