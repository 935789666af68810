// Stands in for the host program: the installation screen that shows a URCap's installation node
package gui.polyscope.setup.urcaps;

import com.ur.swing.CardPanel;
import com.ur.view.polyscope.module.InstallationModule;
import com.ur.view.polyscope.module.UIInstallationNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class URCapsInstallationTab extends CardPanel {

	private final InstallationModule module;
	private Object shownNode;
	private Object shownContribution;
	private boolean vetoCloseOpen;

	/**
	 * @param module the module whose installation nodes this screen shows
	 */
	public URCapsInstallationTab(InstallationModule module) {
		this.module = module;
		setLayout(new BorderLayout());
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

	/**
	 * Shows the node's installation contribution: its view is entered, then its component (or
	 * error view) is shown. The node shown before is left first.
	 */
	@Override
	public void enter(Object node) {
		if (vetoCloseOpen) {
			vetoCloseOpen = false;
			return;
		}
		exit();
		shownNode = node;
		shownContribution = call(((UIInstallationNode) node).getInstallation(), "getInstallationContribution");
		call(shownContribution, "enterView");
		removeAll();
		add((Component) call(shownContribution, "getComponent"), BorderLayout.CENTER);
		revalidate();
		repaint();
	}

	@Override
	public void exit() {
		if (shownContribution != null && !vetoCloseOpen) {
			call(shownContribution, "exitView");
			shownContribution = null;
		}
	}

	/**
	 * The installation tree node the screen was last opened for.
	 */
	public Object getShownNode() {
		return shownNode;
	}

	/**
	 * The host knows the URCap installation types; a stand-in may not name them, so it calls their
	 * members by name.
	 */
	private static Object call(Object target, String name) {
		try {
			Method method = target.getClass().getMethod(name);
			method.setAccessible(true);
			return method.invoke(target);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e.getCause());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
