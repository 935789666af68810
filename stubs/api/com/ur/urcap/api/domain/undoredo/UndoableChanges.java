// Stands in for the plug-in API: changes recorded as one undo step
package com.ur.urcap.api.domain.undoredo;

public interface UndoableChanges {
	void executeChanges();
}
