// Stands in for the host program: the program screen with its program tree
package gui.polyscope.program;

import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;

import java.awt.BorderLayout;

import javax.inject.Singleton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

@Singleton
public class ProgramPanel extends JPanel {

	private final JTree tree = new JTree(new DefaultTreeModel(null));

	public ProgramPanel() {
		super(new BorderLayout());
		add(new JScrollPane(tree), BorderLayout.CENTER);
	}

	/**
	 * The tree of the shown program (it follows DashBoard.getProgram()); its selection is the
	 * selected node.
	 */
	public JTree getTree() {
		ProgramRootNode program = DashBoard.getProgram();
		if (program != null && tree.getModel() != program.getProgramTreeModel()) {
			tree.setModel(program.getProgramTreeModel());
		}
		return tree;
	}
}
