// Stands in for the host program: the tree of installation nodes on the installation screen
package gui.polyscope;

import javax.inject.Singleton;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

@Singleton
public class InstallationTreeSelector {

	private final JTree tree = new JTree(new DefaultTreeModel(null));

	/**
	 * Redraws the tree, e.g. after a node got a warning.
	 */
	public void revalidateTree() {
		tree.revalidate();
		tree.repaint();
	}
}
