// Stands in for the host program: a node of the program tree (a Swing tree node)
package gui.program;

import com.ur.reference.ReferenceOwner;
import com.ur.view.scripting.ScriptWriter;

import java.util.Collection;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class ProgramNode extends DefaultMutableTreeNode implements ReferenceOwner {

	private static boolean programLoadingInProgress;

	private State state = new State();

	/**
	 * Set by the host while it reads a program from disk.
	 */
	public static void setProgramLoadingInProgress(boolean loading) {
		programLoadingInProgress = loading;
	}

	public static boolean isProgramLoadingInProgress() {
		return programLoadingInProgress;
	}

	public State getState() {
		return state;
	}

	public void setState(State state) {
		this.state = state;
	}

	/**
	 * Adds the entities this node refers to (variables, features, pins...) and returns the collector.
	 */
	public Collection<Object> getReferenceEntities(Collection<Object> collector) {
		return collector;
	}

	/**
	 * Adds the referenced entities of this node and of every node below it.
	 */
	public <C extends Collection<Object>> C getProgramEntitiesInSubtree(C collector) {
		getReferenceEntities(collector);
		for (int i = 0; i < getChildCount(); i++) {
			TreeNode child = getChildAt(i);
			if (child instanceof ProgramNode) {
				((ProgramNode) child).getProgramEntitiesInSubtree(collector);
			}
		}
		return collector;
	}

	/**
	 * Writes this node's script; a node of no script of its own writes its children's.
	 */
	public void generateScript(ScriptWriter writer) {
		generateChildrenScript(writer);
	}

	protected void generateChildrenScript(ScriptWriter writer) {
		for (int i = 0; i < getChildCount(); i++) {
			TreeNode child = getChildAt(i);
			if (child instanceof ProgramNode) {
				((ProgramNode) child).generateScript(writer);
			}
		}
	}

	/**
	 * A copy without parent or children, with its own editing state.
	 */
	@Override
	public Object clone() {
		ProgramNode copy = (ProgramNode) super.clone();
		copy.state = new State();
		copy.state.setChildrenLocked(state.isChildrenLocked());
		return copy;
	}

	/**
	 * The nearest enclosing move (or other motion defining node), null if there is none.
	 */
	public MotionDefiningNode getMotionDefiningNode() {
		for (TreeNode node = getParent(); node != null; node = node.getParent()) {
			if (node instanceof MotionDefiningNode) {
				return (MotionDefiningNode) node;
			}
		}
		return null;
	}

	/**
	 * The kind of node, as the program tree shows it.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName();
	}

	/**
	 * Editing state of a node.
	 */
	public static class State {

		private boolean childrenLocked;

		public void setChildrenLocked(boolean childrenLocked) {
			this.childrenLocked = childrenLocked;
		}

		public boolean isChildrenLocked() {
			return childrenLocked;
		}
	}
}
