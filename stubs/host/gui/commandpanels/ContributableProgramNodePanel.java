// Stands in for the host program: the screen of a contributed program node
package gui.commandpanels;

import gui.program.ProgramNode;

import javax.swing.JPanel;

public class ContributableProgramNodePanel extends JPanel {

	private final ProgramNode node;

	public ContributableProgramNodePanel(ProgramNode node) {
		this.node = node;
	}

	/**
	 * The node this screen shows.
	 */
	public ProgramNode getNode() {
		return node;
	}
}
