// Stands in for the host program: a rule on where a program node may be inserted
package gui.polyscope.program;

import gui.program.ProgramNode;

public interface ProgramNodeInsertionRule {

	boolean canInsert(ProgramNode toInsert, ProgramNode parent, int indexToInsert);

	String getErrorMessage(ProgramNode toInsert, ProgramNode parent, int indexToInsert);
}
