/*
 * Sets up and controls daemons supervised by runit. prepareDaemon builds a supervision directory
 * beside the executable, named by the executable's hash code, with a run script that execs the
 * executable and a log/run script that pipes its output to svlogd. start links that directory into
 * the service directory as "bundle@<symbolic name>@<hash>", stop deletes the link, and isRunning
 * asks sv for the status and checks the reported process against the executable path. start does
 * not create the directory it links to, so prepareDaemon must run first.
 */
package com.ur.urcap.servicedaemon.impl;

import com.ur.domain.Settings;
import com.ur.lang.StringUtils;
import com.ur.urcap.view.impl.Daemon;
import com.ur.util.URLUtils;
import com.ur.util.commandline.BashScriptRunner;
import com.ur.util.commandline.ScriptRunner;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;

public class RUNITService implements DaemonRunService {
	/**
	 * Prefix of every service link name, and also the grep filter that picks out these links when
	 * broken ones are cleaned up.
	 */
	public static String BUNDLE_START_TAG = "bundle";
	public static String SYMBOLIC_LINK_DELIMITER = "@";
	private static final String TXT_LOG_DIR = "log";
	private static final String RUNIT_LOG_DIR = "log";

	public void prepareDaemon(Daemon daemon) throws IOException {
		File executable = getExecutablePath(daemon);
		executable.getCanonicalFile().setExecutable(true); //Make sure it is executable!

		//Setup folders/files for runit daemon
		File runitPath = new File(executable.getParent() + File.separator + getExecutableHashCode(daemon));
		runitPath.mkdirs(); //Make the folders if not exists

		//Create the run script
		createExecutableFile(new File(runitPath, "run"), getDaemonRunScript(executable.getCanonicalPath()));

		//Create the log folder
		File logPath = new File(runitPath, RUNIT_LOG_DIR);
		logPath.mkdirs(); //Create the log folder
		// The log service's run script execs svlogd with timestamps, writing into the log/log
		// folder created on the next line.
		createExecutableFile(new File(logPath, "run"), getLogRunScript());
		new File(logPath, TXT_LOG_DIR).mkdirs();
	}

	public void unregisterBrokenSymLinkDaemons() {
		String serviceDirectory;
		try {
			serviceDirectory = getServiceDirectory().getCanonicalPath();
		} catch (IOException e) {
			Log.error("Fatal error: Could not get service directory", e);
			return;
		}
		// -xtype l matches only symbolic links whose target no longer exists, and grep keeps only
		// paths containing "bundle".
		String command = "find " + shellQuote(serviceDirectory) + " -xtype l" + " | grep " + BUNDLE_START_TAG;
		BashScriptRunner bashScriptRunner = new BashScriptRunner(command);
		try {
			bashScriptRunner.execute();
		} catch (IOException e) {
			Log.error("Failed to get list of possibly broken daemon symlinks", e);
			return;
		}
		String outputString = bashScriptRunner.getOutputString();
		if (!StringUtils.isNullOrOnlyWhitespace(outputString)) {
			// Each output line is the path of one broken link.
			String[] deadServiceDaemonSymlinks = outputString.split("\n");
			for (String deadServiceDaemonSymlink : deadServiceDaemonSymlinks) {
				File symlinkFile = new File(deadServiceDaemonSymlink);
				try {
					// pkill -f matches the link name, e.g. bundle@x@123, against full command
					// lines. A failure here is only logged, and the link is deleted anyway.
					BashScriptRunner bash = new BashScriptRunner("pkill -f " + shellQuote(symlinkFile.getName()));
					bash.execute();
				} catch (IOException e) {
					Log.error("Failed to stop service daemon", e);
				}
				symlinkFile.delete();
			}
		}
	}

	private File getServiceDirectory() throws IOException {
		File serviceDirectory;
		// On the robot the directory is /etc/service; on a host named "ursim" it is ~/service;
		// otherwise it is /home/<user.name>/service. It is created if absent.
		if(Settings.isOnRobot()) {
			serviceDirectory = new File(File.separator + "etc" + File.separator + "service" + File.separator);
		} else if (isOnURSimVM()) {
			serviceDirectory = new File(System.getProperty("user.home") + File.separator + "service" + File.separator);
		} else {
			serviceDirectory = new File(File.separator + "home" + File.separator + System.getProperty("user.name") + File.separator + "service" + File.separator);
		}
		ensureDirectoryExists(serviceDirectory);
		return serviceDirectory;
	}

	private static boolean isOnURSimVM() {
		String hostname = null;
		try {
			hostname = InetAddress.getLocalHost().getHostName();
		} catch (IOException e) {
			Log.error("Error reading hostname from localhost", e);
		}
		// If the host name could not be read it stays null, and the result is false.
		return "ursim".equals(hostname);
	}


	private void ensureDirectoryExists(File directory) throws IOException {
		directory.mkdirs();
		// mkdirs returns false when the directory already exists, so success is judged by
		// isDirectory instead.
		if (!directory.isDirectory()) throw new IOException("Could not create directory " + directory.getAbsolutePath());
	}

	private File createExecutableFile(File file, String content) throws IOException {
		// createNewFile leaves an existing file in place, and FileWriter then truncates it, so
		// preparing again overwrites the scripts.
		file.createNewFile();
		if (!file.setExecutable(true)) throw new IOException("Could not set executable flag on file " + file.getAbsolutePath());
		FileWriter writer = new FileWriter(file);
		try {
			writer.write(content);
		} finally {
			writer.close();
		}
		return file;
	}

	private String getDaemonRunScript(String executablePath) {
		StringBuilder result = new StringBuilder();
		result.append("#!/bin/sh\n");
		result.append("exec 2>&1\n");
		// Changes into the executable's own directory so that relative paths used by the daemon
		// resolve there.
		result.append("cd " + shellQuote(new File(executablePath).getParent() + File.separator) + "\n");
		result.append("exec " + shellQuote(executablePath) + "\n"); // Use exec in order to return the process Id of the daemon
		return result.toString();
	}

	private String getLogRunScript() {
		StringBuilder result = new StringBuilder();
		result.append("#!/bin/sh\n");
		result.append("exec svlogd -tt ./" + TXT_LOG_DIR + "\n");
		return result.toString();
	}

	private void createSymLink(String executablePath, String symLinkPath) throws IOException {
		String command = "ln -s " + shellQuote(executablePath) + " " + shellQuote(symLinkPath); //ln is the Unix command for creating symbolic links to files
		BashScriptRunner runner = new BashScriptRunner(command);
		runner.execute();
		// Both the exit code and the presence of the link must confirm success.
		if (runner.getReturnVal() != 0 || !new File(symLinkPath).exists()) throw new IOException("Could not create service symlink " + symLinkPath + " to " + executablePath);
	}

	@Override
	public void start(Daemon daemon) {
		try {
			File symLinkFile = getSymLinkPath(daemon);
			// An existing link means already started. IOExceptions are logged, not thrown, so
			// callers get no failure signal.
			if (symLinkFile.exists()) return;
			String symLinkPath = symLinkFile.getPath();

			// Same path that prepareDaemon created; it is rebuilt from the executable hash.
			File runitPath = new File(getExecutablePath(daemon).getParent() + File.separator + getExecutableHashCode(daemon));
			createSymLink(runitPath.getCanonicalPath(), symLinkPath);
		} catch (IOException e) {
			Log.error("Failed to start service daemon", e);
		}
	}

	@Override
	public void stop(Daemon daemon) {
		try {
			File file = getSymLinkPath(daemon);
			// Removing the link is the only stop action; no sv command is sent.
			if(file.exists()) file.delete();
		} catch (IOException e) {
			Log.error("Failed to stop service daemon", e);
		}
	}

	@Override
	public boolean isRunning(Daemon daemon) {
		try {
			// sv status output looks like "run: .../bundle@x@1: (pid 1234) 56s"; anything not
			// starting with "run" counts as stopped.
			ScriptRunner runner = runSvCommand("status "+shellQuote(getSymLinkPath(daemon).getPath()));
			String output = runner.getOutputString();

			if(!output.startsWith("run")) return false;

			int startIndex = output.indexOf("(pid ");

			// Skips the five characters of "(pid ", so for "(pid 1234)" the substring below is
			// "1234".
			if(startIndex!=-1) startIndex+=5;

			int stopIndex = output.indexOf(")",startIndex);

			// A missing "(pid " prefix or closing parenthesis means no pid can be read, so the
			// daemon counts as not running.
			if(startIndex==-1 || stopIndex==-1) return false;

			String pidStr = output.substring(startIndex, stopIndex).trim();

			BashScriptRunner psDaemon = new BashScriptRunner(String.format( "ps -p %s -o args", shellQuote(pidStr) ), null, null);
			psDaemon.run();

			output = psDaemon.getOutputString().trim();

			String daemonPath = null;

			daemonPath = getExecutablePath( daemon ).getCanonicalPath();

			// The ps output must end with the canonical executable path, which confirms that the
			// pid belongs to this daemon.
			if(!output.endsWith(daemonPath)) return false;
			return true;
		} catch(IOException e) {
			// Any I/O failure is reported as not running.
			return false;
		}
	}

	private File getExecutablePath(Daemon daemon) throws IOException {
		String workingDir = daemon.getWorkingDir();
		URL url = daemon.getDaemonService().getExecutable();
		// The executable URL's path is resolved against the daemon's working directory and
		// canonicalised.
		File executable = new File(workingDir, URLUtils.getPath(url));
		return executable.getCanonicalFile();
	}

	private File getSymLinkPath(Daemon daemon) throws IOException {
		return new File(getServiceDirectory(), getDaemonIdentifier(daemon));
	}

	private String getDaemonIdentifier(Daemon daemon) {
		return BUNDLE_START_TAG + SYMBOLIC_LINK_DELIMITER + daemon.getBundleSymbolicName() + SYMBOLIC_LINK_DELIMITER + getExecutableHashCode(daemon);
	}

	private String getExecutableHashCode(Daemon daemon) {
		// An int hash code can be negative, e.g. -17, and then appears as-is in directory and link
		// names.
		return String.valueOf(daemon.getExecutable().hashCode());
	}

	private static String shellQuote(String value) {
		// Wraps the value in single quotes and replaces each inner quote with '\'', so it's
		// becomes 'it'\''s'.
		return "'" + value.replace("'", "'\\''") + "'";
	}

	private ScriptRunner runSvCommand(String arguments) {
		String command = "sv " + arguments;
		ScriptRunner runner = new BashScriptRunner(command, null, null);
		// run executes synchronously, so the output is ready when the runner is returned.
		runner.run();
		return runner;
	}
}
