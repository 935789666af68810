// Stands in for the host program: the version of the running host software
package com.ur.polyscope.version;

/**
 * The version is read from the system property ur.software.version ("major.minor.bugfix.build"),
 * else it is this stand-in's own, 1.0.0.0.
 */
public class VersionSite {

	public static class Version {

		private final int[] parts = new int[4];

		Version(String text) {
			String[] numbers = text.split("\\.");
			for (int i = 0; i < parts.length && i < numbers.length; i++) {
				parts[i] = Integer.parseInt(numbers[i].trim());
			}
		}

		public int getMajorVersion() {
			return parts[0];
		}

		public int getMinorVersion() {
			return parts[1];
		}

		public int getBugfixVersion() {
			return parts[2];
		}

		public int getBuildNumberVersion() {
			return parts[3];
		}
	}

	public Version getUrSoftwareVersion() {
		return new Version(System.getProperty("ur.software.version", "1.0.0.0"));
	}
}
