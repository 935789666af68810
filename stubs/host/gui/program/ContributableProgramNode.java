// Stands in for the host program: a program node whose behaviour comes from a contribution (a URCap node)
package gui.program;

import com.ur.view.scripting.ChildrenScriptWriter;
import com.ur.view.scripting.ScriptWriter;

import javax.swing.tree.TreeNode;

import java.util.Collection;

public class ContributableProgramNode extends ProgramNode {

	private Contribution contribution;

	public ContributableProgramNode(Contribution contribution) {
		setContribution(contribution);
	}

	/**
	 * True while the host copies a sub tree (the same flag as ProgramRootNode.isSubTreeCloning).
	 */
	public static boolean isCloning() {
		return ProgramRootNode.isSubTreeCloning();
	}

	public Contribution getContribution() {
		return contribution;
	}

	public void setContribution(Contribution contribution) {
		this.contribution = contribution;
		contribution.setNode(this);
	}

	public NodeType getNodeType() {
		return new NodeType();
	}

	/**
	 * Adds the variables the contribution's model refers to.
	 */
	@Override
	public Collection<Object> getReferenceEntities(Collection<Object> collector) {
		collector.addAll(contribution.getReferencedVariables());
		return collector;
	}

	/**
	 * The contribution's references were replaced (e.g. after loading).
	 */
	public void referencesChanged() {
		modelChanged();
	}

	/**
	 * The contribution's data changed: marks the program it is in as changed.
	 */
	public void modelChanged() {
		TreeNode root = getRoot();
		if (root instanceof ProgramRootNode) {
			((ProgramRootNode) root).setChanged(true);
		}
	}

	/**
	 * The contribution writes the script, its children's where it asks for them.
	 */
	@Override
	public void generateScript(final ScriptWriter writer) {
		contribution.generateScriptCode(writer, new ChildrenScriptWriter() {
			@Override
			public void writeChildren() {
				generateChildrenScript(writer);
			}
		});
	}

	@Override
	public String toString() {
		return contribution instanceof UITitleContributor ? ((UITitleContributor) contribution).getTreeTitle() : super.toString();
	}

	/**
	 * The kind of this node, as the contribution defines it.
	 */
	public class NodeType {

		public boolean isChildrenAllowed() {
			return contribution.isChildrenAllowed();
		}
	}
}
