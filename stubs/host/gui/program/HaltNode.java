// Stands in for the host program: the halt program node
package gui.program;

import com.ur.view.scripting.ScriptWriter;

public class HaltNode extends ProgramNode {
	/**
	 * A node of this kind takes no children.
	 */
	public HaltNode() {
		setAllowsChildren(false);
	}

	@Override
	public void generateScript(ScriptWriter writer) {
		writer.appendLine("halt");
	}
}
