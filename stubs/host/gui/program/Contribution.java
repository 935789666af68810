// Stands in for the host program: what a contributed program node delegates to
package gui.program;

import com.ur.view.variables.core.Variable;

import java.util.Collection;

public interface Contribution extends Cloneable {

	void setId(String id);

	String getId();

	void setProgramNodeModel(TypedProgramNodeModel model);

	TypedProgramNodeModel getProgramNodeModel();

	void setNode(ContributableProgramNode node);

	boolean isChildrenAllowed();

	Collection<Variable> getReferencedVariables();

	Contribution clone();
}
