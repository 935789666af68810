// Stands in for the host program: what a screen of the host needs to build itself.
package com.ur.view.gui;

import com.ur.i18n.TextResource;
import com.ur.swing.WidgetFactory;

import gui.tools.LanguagePack;

/**
 * The host's texts and its factory of widgets.
 */
public class ViewContext {
	public TextResource getTextResource() {
		return LanguagePack.getTextResource();
	}

	public WidgetFactory createWidgetFactory() {
		return new WidgetFactory();
	}
}
