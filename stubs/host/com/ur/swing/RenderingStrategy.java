// Stands in for the host program: how a combo box shows its items
package com.ur.swing;

import javax.swing.Icon;

public interface RenderingStrategy {

	String getText(Object value);

	Icon getIcon(Object value);

	/**
	 * An item in error is shown in red.
	 */
	boolean hasError(Object value);
}
