// Stands in for the host program: maps an installation node type to the screen that shows it.
package com.ur.view.polyscope.module;

/**
 * Records which card panel shows the installation nodes of a type.
 */
public interface UserToCardPanelProvider {
	void getUserTypeToCardPanel(Class<?> userType, Class<?> cardPanelType);
}
