// Stands in for the host program: the service through which the host gets contributed program nodes.
package com.ur.view.polyscope.module;

import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;

import gui.program.ContributableProgramNode;
import gui.program.TypedProgramNodeModel;

import java.util.List;

/**
 * Hands the host the contributed program node types, and saves and loads their nodes.
 */
public interface ProgramModule {

	/**
	 * The node types offered for insertion into a program.
	 */
	List<ContributableProgramNodeFactory> getContributableProgramNodeFactories();

	/**
	 * Writes a contributed node (its type and data) on the writer's current node.
	 */
	void marshal(ContributableProgramNode node, PersistWriter writer);

	/**
	 * A node read from the reader's current node, as marshal wrote it: a node of the saved type
	 * with its data, or a placeholder keeping both when no installed type has it.
	 */
	ContributableProgramNode unmarshal(PersistReader reader);

	/**
	 * One contributed program node type.
	 */
	interface ContributableProgramNodeFactory {
		String getId();

		String getTitle();

		boolean isDeprecated();

		boolean isChildrenAllowed();

		boolean isNonUserInsertable();

		ContributableProgramNode createNode(TypedProgramNodeModel model);
	}
}
