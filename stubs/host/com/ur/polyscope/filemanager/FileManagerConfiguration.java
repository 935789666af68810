// Stands in for the host program: what the file manager shows
package com.ur.polyscope.filemanager;

import java.io.File;

public class FileManagerConfiguration {

	/**
	 * Whether the operator may browse outside the start folder (the file chooser always may).
	 */
	public enum Access {
		UNRESTRICTED
	}

	private final String title;
	private final File directory;
	private final URFileFilter[] fileFilters;

	public FileManagerConfiguration(String title, Access access, File directory, URFileFilter[] fileFilters) {
		this.title = title;
		this.directory = directory;
		this.fileFilters = fileFilters;
	}

	public String getTitle() {
		return title;
	}

	public File getDirectory() {
		return directory;
	}

	public URFileFilter[] getFileFilters() {
		return fileFilters;
	}
}
