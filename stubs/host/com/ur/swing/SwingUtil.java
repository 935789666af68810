// Stands in for the host program: Swing thread and component helpers
package com.ur.swing;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public class SwingUtil {

	/**
	 * Thrown when a task handed to the event thread failed or the wait for it was interrupted; the
	 * cause is the InvocationTargetException (whose cause is the task's failure) or the
	 * InterruptedException.
	 */
	public static class InvocationWasInterrupted extends RuntimeException {
		public InvocationWasInterrupted(Throwable cause) {
			super(cause);
		}
	}

	public static boolean isUiOrEventThread() {
		return SwingUtilities.isEventDispatchThread();
	}

	public static void invokeLater(Runnable task) {
		SwingUtilities.invokeLater(task);
	}

	/**
	 * Runs the task on the event thread and waits for it; on the event thread it runs at once.
	 */
	public static void invokeAndWait(Runnable task) {
		if (isUiOrEventThread()) {
			task.run();
			return;
		}
		try {
			SwingUtilities.invokeAndWait(task);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new InvocationWasInterrupted(e);
		} catch (InvocationTargetException e) {
			throw new InvocationWasInterrupted(e);
		}
	}

	/**
	 * Every component below the container (not the container itself) of the given type, in a new
	 * list.
	 */
	public static List<Component> getAllComponents(Container container, Class<?> type) {
		List<Component> found = new ArrayList<Component>();
		for (Component each : container.getComponents()) {
			if (type.isInstance(each)) {
				found.add(each);
			}
			if (each instanceof Container) {
				found.addAll(getAllComponents((Container) each, type));
			}
		}
		return found;
	}
}
