// Stands in for the host program: runs a command line and keeps its output and exit value
package com.ur.util.commandline;

import com.ur.util.logging.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public abstract class ScriptRunner implements Runnable {

	private final File workingDirectory;
	private final Map<String, String> environment;
	private String outputString = "";
	private int returnVal = -1;

	/**
	 * A null working directory or environment keeps the current process's.
	 */
	protected ScriptRunner(File workingDirectory, Map<String, String> environment) {
		this.workingDirectory = workingDirectory;
		this.environment = environment;
	}

	protected abstract List<String> getCommandLine();

	/**
	 * Runs the command to its end; its standard output and error are kept together.
	 */
	public void execute() throws IOException {
		ProcessBuilder processBuilder = new ProcessBuilder(getCommandLine());
		processBuilder.directory(workingDirectory);
		if (environment != null) {
			processBuilder.environment().putAll(environment);
		}
		processBuilder.redirectErrorStream(true);
		Process process = processBuilder.start();
		InputStream output = process.getInputStream();
		try {
			outputString = IOUtils.toString(output, "UTF-8");
		} finally {
			output.close();
		}
		try {
			returnVal = process.waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IOException("Interrupted while waiting for " + getCommandLine(), e);
		}
	}

	/**
	 * As execute, with a failure logged instead of thrown.
	 */
	public void run() {
		try {
			execute();
		} catch (IOException e) {
			Log.error("Failed to run " + getCommandLine(), e);
		}
	}

	public String getOutputString() {
		return outputString;
	}

	public int getReturnVal() {
		return returnVal;
	}
}
