// Stands in for the host program: the installation screen that shows a URCap's installation node
package gui.polyscope.setup.urcaps;

import com.ur.swing.CardPanel;
import com.ur.view.polyscope.module.InstallationModule;

public class URCapsInstallationTab extends CardPanel {

	private final InstallationModule module;
	private Object shownNode;
	private boolean vetoCloseOpen;

	/**
	 * @param module the module whose installation nodes this screen shows
	 */
	public URCapsInstallationTab(InstallationModule module) {
		this.module = module;
	}

	public InstallationModule getModule() {
		return module;
	}

	/**
	 * The next close and reopen of this screen (e.g. by the robot position screen) leaves the
	 * shown node as it is.
	 */
	public void vetoCloseOpenOnce() {
		vetoCloseOpen = true;
	}

	@Override
	public void enter(Object node) {
		if (vetoCloseOpen) {
			vetoCloseOpen = false;
			return;
		}
		shownNode = node;
	}

	/**
	 * The installation tree node the screen was last opened for.
	 */
	public Object getShownNode() {
		return shownNode;
	}
}
