// Stands in for the host program: the names of the program commands
package com.ur.i18n;

public class CommandNamesResource {

	public String Loop() {
		return "Loop";
	}

	public String var() {
		return "var";
	}

	public String viaPointVariableName() {
		return "ViaPoint";
	}

	public String endPointVariableName() {
		return "EndPoint";
	}
}
