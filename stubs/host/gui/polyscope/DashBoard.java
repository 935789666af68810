// Stands in for the host program: holds the program being shown and edited
package gui.polyscope;

import gui.program.ProgramRootNode;

public class DashBoard {

	private static ProgramRootNode program = new ProgramRootNode();

	/**
	 * The shown program, null when none is.
	 */
	public static ProgramRootNode getProgram() {
		return program;
	}

	/**
	 * Shows another program (a loaded one, or a new one).
	 */
	public static void setProgram(ProgramRootNode program) {
		DashBoard.program = program;
	}
}
