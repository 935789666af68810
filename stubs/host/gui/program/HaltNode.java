// Stands in for the host program: the halt program node
package gui.program;

public class HaltNode extends ProgramNode {
	/**
	 * A node of this kind takes no children.
	 */
	public HaltNode() {
		setAllowsChildren(false);
	}
}
