package com.ur.urcap.domain.program;

import com.ur.urcap.api.domain.program.structure.TreeStructureException;

import gui.program.ProgramNode;
import gui.tools.LanguagePack;

import javax.inject.Inject;

/**
 * Checks a removal before the program tree is changed.
 */
public class SubTreeRemovalRules {

	@Inject
	public SubTreeRemovalRules() {
	}

	/**
	 * Only a node that hangs under a parent can be taken out of the tree; this excludes the program
	 * root.
	 */
	public void canRemoveEx(ProgramNode child) throws TreeStructureException {
		if (child.getParent() == null) {
			throw new TreeStructureException(LanguagePack.getTextResource().noSuchChild(String.valueOf(child)));
		}
	}
}
