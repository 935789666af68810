// Stands in for the host program: a variable made by a program node (a loop's counter).
package com.ur.view.variables.core;

/**
 * A variable that belongs to the program.
 */
public class ProgramVariable extends Variable {
	public ProgramVariable(String name) {
		super(name);
	}
}
