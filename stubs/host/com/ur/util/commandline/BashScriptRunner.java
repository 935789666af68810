// Stands in for the host program: runs a command line with bash
package com.ur.util.commandline;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class BashScriptRunner extends ScriptRunner {

	private final String command;

	public BashScriptRunner(String command) {
		this(command, null, null);
	}

	public BashScriptRunner(String command, File workingDirectory, Map<String, String> environment) {
		super(workingDirectory, environment);
		this.command = command;
	}

	@Override
	protected List<String> getCommandLine() {
		return Arrays.asList("bash", "-c", command);
	}
}
