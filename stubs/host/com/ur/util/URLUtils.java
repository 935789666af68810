// Stands in for the host program: URL helpers
package com.ur.util;

import java.net.URL;

public class URLUtils {

	/**
	 * The path part of the URL, e.g. "/com/x/daemon/run" for a bundle entry.
	 */
	public static String getPath(URL url) {
		return url.getPath();
	}
}
