package com.ur.urcap.ui;

import com.ur.urcap.html.ProgramNodeFactory;

import java.util.Collection;

/**
 * The program node types contributed by URCaps.
 */
public interface ProgramContribution {

	/**
	 * The factories of the valid program node types, in the order they were added.
	 */
	Collection<ProgramNodeFactory> getProgramNodeFactories();
}
