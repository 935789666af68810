// Stands in for the host program: the empty slot under a node that takes children
package gui.program;

public class PlaceholderNode extends ProgramNode {
	/**
	 * A node of this kind takes no children.
	 */
	public PlaceholderNode() {
		setAllowsChildren(false);
	}
}
