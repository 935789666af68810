package com.ur.urcap.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ur.polyscope.platform.api.PolyScopeInitializationObserverService;
import com.ur.urcap.test.Dialogs;
import com.ur.urcap.test.HostFixture;

import gui.main.URGUI;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

class URCapExceptionTest {

	private static final String SAMPLE_FAILURE = "java.lang.IllegalStateException: sample failure";

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
	}

	@Test
	void anExceptionOnAURCapThreadIsShownInTheURCapExceptionDialog() throws Exception {
		BundleContext context = URGUI.getBundleContext();
		ServiceReference<Runnable> failure = context.getServiceReferences(Runnable.class, "(sample.action=fail)").iterator().next();
		context.getService(failure).run();

		JDialog dialog = Dialogs.waitFor(SAMPLE_FAILURE);
		assertEquals("Unhandled exception in URCap", dialog.getTitle());
		assertEquals(1, Dialogs.find(dialog, JLabel.class, "Sample URCap").size(), "the dialog names the URCap");
		dialog.dispose();
	}

	@Test
	void anExceptionOutsideTheURCapsGoesToThePreviousHandler() throws Exception {
		final AtomicReference<Throwable> received = new AtomicReference<Throwable>();
		final CountDownLatch handled = new CountDownLatch(1);
		Thread.UncaughtExceptionHandler urcapHandler = Thread.getDefaultUncaughtExceptionHandler();
		PolyScopeInitializationObserverService observer = URGUI.getServices(PolyScopeInitializationObserverService.class).get(0);
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				received.set(e);
				handled.countDown();
			}
		});
		observer.onInitFinished();
		try {
			final RuntimeException failure = new RuntimeException("host failure");
			Thread thread = new Thread(new Runnable() {
				public void run() {
					throw failure;
				}
			});
			thread.start();
			handled.await(10, TimeUnit.SECONDS);
			assertSame(failure, received.get());
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(urcapHandler);
			observer.onInitFinished();
		}
	}
}
