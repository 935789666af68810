// Stands in for the host program: an action of a host screen (name, icon, key "InternalName")
package com.ur.swing;

import javax.swing.AbstractAction;

public abstract class AbstractActionDefinition extends AbstractAction {
}
