// Stands in for the plug-in API: records undoable changes
package com.ur.urcap.api.domain.undoredo;

public interface UndoRedoManager {
	void recordChanges(UndoableChanges undoableChanges);
}
