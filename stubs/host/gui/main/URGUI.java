// Stands in for the host program: the user interface's main class
package gui.main;

public class URGUI {

	private static volatile boolean initialized;

	/**
	 * True once the user interface has started.
	 */
	public static boolean isInitialized() {
		return initialized;
	}
}
