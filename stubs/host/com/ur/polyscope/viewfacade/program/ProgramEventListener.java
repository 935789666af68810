// Stands in for the host program: listens to events of the program
package com.ur.polyscope.viewfacade.program;

import java.io.File;

public interface ProgramEventListener {

	void handleProgramEvent(ProgramEventType event);

	void handleProgramEvent(ProgramEventType event, IProgramRootNode programRootNode);

	void handleProgramEvent(ProgramEventType event, File programFile);
}
