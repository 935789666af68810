// Stands in for the host program: the root of the shown program and its tree model
package gui.program;

import javax.swing.tree.DefaultTreeModel;

public class ProgramRootNode extends ProgramNode {

	private static boolean subTreeCloning;

	private final DefaultTreeModel programTreeModel = new DefaultTreeModel(this);
	private boolean changed;

	/**
	 * Set by the host while it copies a sub tree; ContributableProgramNode.isCloning reads the same flag.
	 */
	public static void setSubTreeCloning(boolean cloning) {
		subTreeCloning = cloning;
	}

	public static boolean isSubTreeCloning() {
		return subTreeCloning;
	}

	public DefaultTreeModel getProgramTreeModel() {
		return programTreeModel;
	}

	/**
	 * True when the program differs from what was last saved or loaded.
	 */
	public boolean isChanged() {
		return changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}
}
