// Stands in for the host program: stops or restarts the user interface
package gui.main;

public class ShutdownManager {

	private static Runnable restartAction;

	/**
	 * What a GUI restart does; set by the launcher.
	 */
	public static void setRestartAction(Runnable action) {
		restartAction = action;
	}

	public static void restartGui() {
		if (restartAction != null) {
			restartAction.run();
		}
	}
}
