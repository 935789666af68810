package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.TreeStructureException;

import gui.polyscope.program.ProgramNodeInsertionRule;
import gui.program.ContributableProgramNode;
import gui.program.ProgramNode;
import gui.tools.LanguagePack;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Checks an insertion before the program tree is changed: the parent must allow children, and
 * every node of the inserted subtree must pass each insertion rule together with its own parent.
 */
public class SubTreeInsertionRules {

	private final List<ProgramNodeInsertionRule> insertionRules = new ArrayList<ProgramNodeInsertionRule>();

	@Inject
	public SubTreeInsertionRules() {
		insertionRules.add(new CompatibleWaypointNodeUnderMoveNode());
	}

	/**
	 * @throws TreeStructureException carrying the message of the first rule that refuses
	 */
	public void canInsertEx(ProgramNode toInsert, ProgramNode parent, int index) throws TreeStructureException {
		if (!isChildrenAllowed(parent)) {
			throw new TreeStructureException(LanguagePack.getTextResource().nodeIsNotAllowedHere(String.valueOf(toInsert)));
		}
		checkRules(toInsert, parent, index);
		checkSubTree(toInsert);
	}

	/**
	 * A contributed node answers through its node type (which follows the contribution); any other
	 * node through the Swing tree node flag. A null-object node (made while loading or cloning) has
	 * no node factory to ask and takes any child.
	 */
	private boolean isChildrenAllowed(ProgramNode parent) {
		if (parent instanceof NullObjectProgramNodeFactoryImpl.NullObjectContributableProgramNode) {
			return true;
		}
		if (parent instanceof ContributableProgramNode) {
			return ((ContributableProgramNode) parent).getNodeType().isChildrenAllowed();
		}
		return parent.getAllowsChildren();
	}

	private void checkSubTree(ProgramNode subTreeRoot) throws TreeStructureException {
		for (int i = 0; i < subTreeRoot.getChildCount(); i++) {
			javax.swing.tree.TreeNode child = subTreeRoot.getChildAt(i);
			if (child instanceof ProgramNode) {
				checkRules((ProgramNode) child, subTreeRoot, i);
				checkSubTree((ProgramNode) child);
			}
		}
	}

	private void checkRules(ProgramNode toInsert, ProgramNode parent, int index) throws TreeStructureException {
		for (ProgramNodeInsertionRule rule : insertionRules) {
			if (!rule.canInsert(toInsert, parent, index)) {
				throw new TreeStructureException(rule.getErrorMessage(toInsert, parent, index));
			}
		}
	}
}
