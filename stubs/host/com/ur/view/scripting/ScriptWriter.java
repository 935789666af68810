// Stands in for the host program: builds the robot program's script text.
package com.ur.view.scripting;

import com.ur.monitor.model.Pose6d;

import javax.vecmath.Vector3d;

/**
 * Appends script lines, indenting the bodies of blocks (if, while, def, thread) by two spaces
 * until the matching end.
 */
public class ScriptWriter {
	private static final String INDENT = "  ";

	private final StringBuilder script = new StringBuilder();
	private int level;

	/**
	 * A place in the script, given by its line number (counted from 1).
	 */
	public static final class ScriptPosition {
		private final int line;

		private ScriptPosition(int line) {
			this.line = line;
		}

		@Override
		public String toString() {
			return "line " + line;
		}
	}

	/**
	 * The position of the next line to be written.
	 */
	public ScriptPosition getPosition() {
		int lines = 1;
		for (int i = 0; i < script.length(); i++) {
			if (script.charAt(i) == '\n') {
				lines++;
			}
		}
		return new ScriptPosition(lines);
	}

	public void appendLine(String text) {
		for (int i = 0; i < level; i++) {
			script.append(INDENT);
		}
		script.append(text).append('\n');
	}

	/**
	 * Appends the text as it is, without indentation; a missing final line break is added.
	 */
	public void appendRaw(String text) {
		script.append(text);
		if (!text.endsWith("\n")) {
			script.append('\n');
		}
	}

	private void open(String line) {
		appendLine(line);
		level++;
	}

	private void reopen(String line) {
		level--;
		open(line);
	}

	public void comment(String text) {
		appendLine("# " + text);
	}

	public void returnMethod() {
		appendLine("return");
	}

	public void assign(String variableName, String expression) {
		appendLine(variableName + " = " + expression);
	}

	public void globalVariable(String variableName, String expression) {
		appendLine("global " + variableName + " = " + expression);
	}

	public void incrementVariable(String variableName) {
		appendLine(variableName + " = " + variableName + " + 1");
	}

	public void end() {
		level--;
		appendLine("end");
	}

	public void ifCondition(String expression) {
		open("if " + expression + ":");
	}

	public void ifNotCondition(String expression) {
		open("if not(" + expression + "):");
	}

	public void elseIfCondition(String expression) {
		reopen("elif " + expression + ":");
	}

	public void elseCondition() {
		reopen("else:");
	}

	public void whileTrue() {
		open("while (True):");
	}

	public void whileNot(String expression) {
		open("while (not(" + expression + ")):");
	}

	public void whileCondition(String expression) {
		open("while (" + expression + "):");
	}

	public void defineFunction(String name) {
		open("def " + name + "():");
	}

	public void defineThread(String threadName) {
		open("thread " + threadName + "():");
	}

	public void runThread(String threadHandle, String threadName) {
		appendLine(threadHandle + " = run " + threadName + "()");
	}

	public void sync() {
		appendLine("sync()");
	}

	public void sleep(double seconds) {
		appendLine("sleep(" + seconds + ")");
	}

	public void set_payload(double mass) {
		appendLine("set_payload(" + mass + ")");
	}

	public void set_payload(double mass, Vector3d centerOfGravity) {
		appendLine("set_payload(" + mass + ", [" + centerOfGravity.x + ", " + centerOfGravity.y + ", " + centerOfGravity.z + "])");
	}

	public void set_tcp(Pose6d pose) {
		appendLine("set_tcp(p[" + pose.getX() + ", " + pose.getY() + ", " + pose.getZ() + ", " + pose.getRX() + ", "
				+ pose.getRY() + ", " + pose.getRZ() + "])");
	}

	public String generateScript() {
		return script.toString();
	}
}
