/*
 * Runs the sample URCap's daemon under runit and checks its states. Its daemon is started,
 * stopped, stopped along with its bundle, and shown as ERROR when it is taken down while it is
 * meant to run. It also checks that a host restart removes service links whose target is gone,
 * together with their processes. The setup starts one runsvdir on the service folder, and the
 * cleanup sends it HUP. Process checks poll with pgrep against PROCESSES.
 */
package com.ur.urcap.servicedaemon.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.urcap.api.contribution.DaemonContribution;
import com.ur.urcap.api.contribution.DaemonContribution.State;
import com.ur.urcap.test.HostFixture;

import gui.main.URGUI;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

class DaemonTest {

	/**
	 * The folder runit watches off the robot.
	 */
	private static final File SERVICE = new File("/home/" + System.getProperty("user.name") + "/service");
	/**
	 * runsv of the sample's daemon, and the daemon.
	 */
	private static final String PROCESSES = "runsv bundle@sample.urcap@|/sample-daemon.sh";
	/**
	 * Started once in the setup; its pid is the one that gets HUP in the cleanup.
	 */
	private static Process runsvdir;

	@BeforeAll
	static void boot() throws Exception {
		HostFixture.boot();
		SERVICE.mkdirs();
		// Output is discarded so runsvdir never blocks on a full pipe.
		runsvdir = new ProcessBuilder("runsvdir", SERVICE.getPath()).redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
	}

	@AfterAll
	static void stopRunit() throws Exception {
		// On HUP runsvdir stops the services it runs
		new ProcessBuilder("kill", "-HUP", String.valueOf(runsvdir.pid())).start().waitFor();
	}

	@Test
	void theSampleDaemonRunsAndStops() throws Exception {
		DaemonContribution daemon = daemon();
		// The daemon is stopped before anything has started it.
		assertEquals(State.STOPPED, daemon.getState());
		daemon.start();
		await(daemon, State.RUNNING);
		stop(daemon);
	}

	@Test
	void aDaemonWantedRunningThatIsDownIsInError() throws Exception {
		DaemonContribution daemon = daemon();
		daemon.start();
		try {
			await(daemon, State.RUNNING);
			// The glob matches the sample's service directory whatever its suffix; sv down stops
			// the process while the daemon is still meant to be running.
			bash("sv down " + SERVICE + "/bundle@sample.urcap@*");
			await(daemon, State.ERROR);
		} finally {
			stop(daemon);
		}
	}

	@Test
	void stoppingTheBundleStopsItsDaemons() throws Exception {
		DaemonContribution daemon = daemon();
		daemon.start();
		Bundle sample = null;
		for (Bundle each : URGUI.getBundleContext().getBundles()) {
			// Keeps the bundle whose symbolic name is sample.urcap.
			sample = "sample.urcap".equals(each.getSymbolicName()) ? each : sample;
		}
		try {
			await(daemon, State.RUNNING);
			sample.stop();
			await(daemon, State.STOPPED);
			// Stopping the bundle must also end the runsv and daemon processes, not just report
			// STOPPED.
			awaitGone(PROCESSES);
		} finally {
			// The sample starts again, with its daemon
			HostFixture.run("restart");
		}
	}

	@Test
	void brokenDaemonLinksAreRemovedWithTheirProcessesAtTheNextStart() throws Exception {
		// What a removed URCap's daemon leaves behind
		File link = new File(SERVICE, "bundle@removed.urcap@1");
		Files.deleteIfExists(link.toPath());
		// The link points to a folder that does not exist under the fixture root.
		Files.createSymbolicLink(link.toPath(), new File(HostFixture.ROOT, "removed").toPath());
		// exec -a gives the process the link's name as its first argument.
		Process left = new ProcessBuilder("bash", "-c", "exec -a " + link.getName() + " sleep 600").start();
		HostFixture.run("restart");
		// Listing the installation nodes again makes the framework handle its daemons after the
		// restart.
		daemon();
		assertFalse(Files.isSymbolicLink(link.toPath()));
		// The sleep would run for 600 s, so ending within 10 s means the restart killed it.
		assertTrue(left.waitFor(10, TimeUnit.SECONDS));
	}

	/**
	 * The sample's daemon, which the framework hands it when the host first lists the installation nodes.
	 */
	private static DaemonContribution daemon() throws Exception {
		HostFixture.run("list installation nodes");
		// The first DaemonContribution service is taken to be the sample's.
		return URGUI.getServices(DaemonContribution.class).get(0);
	}

	private static void stop(DaemonContribution daemon) throws Exception {
		// The state must be STOPPED right after stop returns, but the processes may take a while
		// to exit.
		daemon.stop();
		assertEquals(State.STOPPED, daemon.getState());
		awaitGone(PROCESSES);
	}

	private static void await(DaemonContribution daemon, State state) throws Exception {
		// Polls every 300 ms and fails once 20 s have passed without reaching the state.
		long end = System.currentTimeMillis() + 20000;
		while (daemon.getState() != state) {
			assertTrue(System.currentTimeMillis() < end, "not " + state);
			Thread.sleep(300);
		}
	}

	private static void awaitGone(String processes) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		// pgrep exits 0 while any full command line matches one of the alternatives in the
		// pattern; the same 20 s deadline applies.
		while (new ProcessBuilder("pgrep", "-f", processes).start().waitFor() == 0) {
			assertTrue(System.currentTimeMillis() < end, "still running: " + processes);
			Thread.sleep(300);
		}
	}

	private static int bash(String command) throws Exception {
		// Returns the exit code of the command run by bash.
		return new ProcessBuilder("bash", "-c", command).start().waitFor();
	}
}
