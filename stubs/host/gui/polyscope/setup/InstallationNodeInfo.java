// Stands in for the host program: an installation tree entry that knows its installation node
package gui.polyscope.setup;

import gui.installation.InstallationNode;

public interface InstallationNodeInfo {

	InstallationNode getInstallationNode();
}
