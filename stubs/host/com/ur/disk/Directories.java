// Stands in for the host program: the host's folders
package com.ur.disk;

import java.io.File;

public class Directories {

	/**
	 * The programs folder: property ur.programs.path, else "programs" in the user's home.
	 */
	public static File programs() {
		return new File(System.getProperty("ur.programs.path", System.getProperty("user.home") + File.separator + "programs"));
	}
}
