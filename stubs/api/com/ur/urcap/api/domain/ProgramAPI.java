// Stands in for the plug-in API: the API of program nodes
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;

public interface ProgramAPI extends ApplicationAPI {
	ProgramModel getProgramModel();

	UndoRedoManager getUndoRedoManager();
}
