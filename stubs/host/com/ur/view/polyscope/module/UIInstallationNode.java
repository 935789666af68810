// Stands in for the host program: a node of the installation tree.
package com.ur.view.polyscope.module;

/**
 * Names the tree node by toString(); the installation object is kept as given.
 */
public class UIInstallationNode {
	private final String id;
	private final Object installation;

	public UIInstallationNode(String id, Object installation) {
		this.id = id;
		this.installation = installation;
	}

	public String getId() {
		return id;
	}

	public Object getInstallation() {
		return installation;
	}

	/**
	 * True when the tree shows the node with a warning.
	 */
	public boolean hasWarning() {
		return false;
	}
}
