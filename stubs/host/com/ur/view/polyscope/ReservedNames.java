// Stands in for the host program: the words of the script language that cannot be used as names.
package com.ur.view.polyscope;

/**
 * Keywords and literals of the robot script language.
 */
public final class ReservedNames {
	private static final String[] KEYWORDS = { "def", "thread", "run", "kill", "end", "if", "elif", "else", "while", "for",
			"return", "global", "local", "halt", "sec", "not", "and", "or", "xor", "True", "False", "enter_critical", "exit_critical" };

	private ReservedNames() {
	}

	public static String[] getAllKeywords() {
		return KEYWORDS.clone();
	}
}
