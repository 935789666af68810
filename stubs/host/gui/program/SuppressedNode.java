// Stands in for the host program: a node the user has suppressed, wrapping the original
package gui.program;

public class SuppressedNode extends ProgramNode {

	private final ProgramNode suppressedNode;

	public SuppressedNode(ProgramNode suppressedNode) {
		this.suppressedNode = suppressedNode;
	}

	public ProgramNode getSuppressedNode() {
		return suppressedNode;
	}
}
