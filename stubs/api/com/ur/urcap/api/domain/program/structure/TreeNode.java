// Stands in for the plug-in API: a place in the program tree
package com.ur.urcap.api.domain.program.structure;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import java.util.List;

public interface TreeNode {
	TreeNode addChild(ProgramNode programNode) throws TreeStructureException;

	TreeNode insertChildBefore(TreeNode existingChildNode, ProgramNode programNode) throws TreeStructureException;

	TreeNode insertChildAfter(TreeNode existingChildNode, ProgramNode programNode) throws TreeStructureException;

	boolean removeChild(TreeNode childNode) throws TreeStructureException;

	List<TreeNode> getChildren();

	ProgramNode getProgramNode();

	TreeNode setChildSequenceLocked(boolean isChildSequenceLocked);

	void traverse(ProgramNodeVisitor nodeVisitor);
}
