// Stands in for the host program: the panel a URCap's Swing view is built in
package com.ur.swing;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Refuses components of classes the authorizer denies.
 */
public class RestrictedPanel extends JPanel {

	private final BundleClassAuthorizer authorizer;

	public RestrictedPanel(Dimension dimension, Border border, BundleClassAuthorizer authorizer) {
		this.authorizer = authorizer;
		setPreferredSize(dimension);
		setBorder(border);
	}

	@Override
	protected void addImpl(Component component, Object constraints, int index) {
		if (authorizer.isDenied(component.getClass())) {
			throw new SecurityException(component.getClass().getName() + " may not be added to a URCap view");
		}
		super.addImpl(component, constraints, index);
	}
}
