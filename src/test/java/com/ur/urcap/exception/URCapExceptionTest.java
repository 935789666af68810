/*
 * Checks where an uncaught exception ends up. A failure raised by the sample URCap's action must
 * open the host's URCap exception dialog, which shows the exception text and names the URCap. A
 * failure on a plain thread, or in an API call made on a thread the host created itself, must
 * reach the default handler, which prints to standard error.
 */
package com.ur.urcap.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.manager.DataModelAdapter;
import com.ur.urcap.test.Dialogs;
import com.ur.urcap.test.HostFixture;

import gui.main.URGUI;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

class URCapExceptionTest {

	/**
	 * The text the dialog shows: the exception class, then its message.
	 */
	private static final String SAMPLE_FAILURE = "java.lang.IllegalStateException: sample failure";

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
	}

	@Test
	void anExceptionOnAURCapThreadIsShownInTheURCapExceptionDialog() throws Exception {
		BundleContext context = URGUI.getBundleContext();
		// The sample registers a Runnable service with the property sample.action=fail; running it
		// makes the sample throw.
		ServiceReference<Runnable> failure = context.getServiceReferences(Runnable.class, "(sample.action=fail)").iterator().next();
		context.getService(failure).run();

		// Blocks until a dialog that contains the failure text appears.
		JDialog dialog = Dialogs.waitFor(SAMPLE_FAILURE);
		assertEquals("Unhandled exception in URCap", dialog.getTitle());
		assertEquals(1, Dialogs.find(dialog, JLabel.class, "Sample URCap").size(), "the dialog names the URCap");
		dialog.dispose();
	}

	@Test
	void anExceptionOutsideTheURCapsGoesToTheHostsHandler() throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard error is redirected into a buffer and restored in finally, so later tests print
		// normally even if this one fails.
		PrintStream err = System.err;
		System.setErr(new PrintStream(printed, true));
		try {
			Thread thread = new Thread(new Runnable() {
				public void run() {
					throw new IllegalStateException("host failure");
				}
			}, "host thread");
			thread.start();
			// Joining before the asserts makes sure the thread has finished printing.
			thread.join();
			// The same for a failure of an API call the host made itself
			Thread call = new Thread(new Runnable() {
				public void run() {
					// An adapter with no section throws NullPointerException on get.
					new DataModelAdapter(null).get("speed", 1);
				}
			}, "host call");
			call.start();
			call.join();
		} finally {
			System.setErr(err);
		}
		// The output starts with the host thread's message because that thread was joined before
		// the second one started.
		assertTrue(printed.toString().startsWith("Exception in thread \"host thread\" java.lang.IllegalStateException: host failure"), printed.toString());
		assertTrue(printed.toString().contains("Exception in thread \"host call\" java.lang.NullPointerException"), printed.toString());
	}
}
