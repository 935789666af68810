// Stands in for the host program: lets the file manager show folders and files of one extension
package com.ur.polyscope.filemanager;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public abstract class URFileFilter extends FileFilter {

	/**
	 * Without the dot, e.g. "urcap".
	 */
	public abstract String getFileExtension();

	@Override
	public boolean accept(File file) {
		return file.isDirectory() || file.getName().toLowerCase().endsWith("." + getFileExtension().toLowerCase());
	}
}
