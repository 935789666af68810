package com.ur.urcap.contribution.program;

import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;

import javax.swing.JComponent;

/**
 * Gives the one view shared by all program nodes of a Swing service, built on first request.
 */
public interface SwingProgramNodeViewProvider {

	/**
	 * The component to show for the nodes of the service.
	 */
	JComponent getJComponent();

	/**
	 * The view the service created, handed to the service when it creates a node.
	 */
	SwingProgramNodeView getSwingProgramNodeView();

	/**
	 * Drops the view, so the next request builds it again.
	 */
	void clear();
}
