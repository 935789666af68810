// Stands in for the host program: the service through which the host gets contributed program nodes.
package com.ur.view.polyscope.module;

import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;

import gui.program.ContributableProgramNode;
import gui.program.TypedProgramNodeModel;

import java.util.List;

/**
 * Hands the host the contributed program node types, and builds, saves and loads their nodes.
 */
public interface ProgramModule {

	/**
	 * The node types offered for insertion into a program.
	 */
	List<ContributableProgramNodeFactory> getContributableProgramNodeFactories();

	/**
	 * A node of the type with the given id holding the model, or a placeholder node when no
	 * installed type has that id (used when a program is loaded).
	 */
	ContributableProgramNode createNode(String id, TypedProgramNodeModel model);

	/**
	 * Writes a node's model as the children of the writer's current node.
	 */
	void marshal(TypedProgramNodeModel model, PersistWriter writer);

	/**
	 * Reads a model written by marshal from the children of the reader's current node.
	 */
	TypedProgramNodeModel unmarshal(PersistReader reader);

	/**
	 * One contributed program node type.
	 */
	interface ContributableProgramNodeFactory {
		String getId();

		String getTitle();

		boolean isNonUserInsertable();

		ContributableProgramNode createNode(TypedProgramNodeModel model);
	}
}
