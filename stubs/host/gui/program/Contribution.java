// Stands in for the host program: what a contributed program node delegates to
package gui.program;

import com.ur.view.scripting.ChildrenScriptWriter;
import com.ur.view.scripting.ScriptWriter;
import com.ur.view.variables.core.Variable;

import java.util.Collection;

import javax.swing.JComponent;

public interface Contribution extends Cloneable {

	void setId(String id);

	String getId();

	void setProgramNodeModel(TypedProgramNodeModel model);

	TypedProgramNodeModel getProgramNodeModel();

	void setNode(ContributableProgramNode node);

	boolean isChildrenAllowed();

	/**
	 * A new node of this kind gets an empty child slot.
	 */
	boolean isPlaceHolderRequired();

	/**
	 * An undefined node is marked in the tree and keeps the program from running.
	 */
	boolean isUndefined();

	/**
	 * The node's screen.
	 */
	JComponent getView();

	/**
	 * The screen shown instead when openView failed.
	 */
	JComponent getErrorView();

	/**
	 * The node's screen is shown; false when it failed.
	 */
	boolean openView();

	void closeView();

	/**
	 * Writes the node's script; the node calls children where the script of its children belongs.
	 */
	ScriptWriter generateScriptCode(ScriptWriter writer, ChildrenScriptWriter children);

	/**
	 * A copy of the node with a copy of its model (used when the operator copies a node).
	 */
	ContributableProgramNode createNodeWithModelCloned();

	Collection<Variable> getReferencedVariables();

	Contribution clone();
}
