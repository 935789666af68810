/*
 * Restricts the file dialog to files ending in "urcap", described by a localised label from the
 * language pack.
 */
package gui.main.setup.urcaps;

import com.ur.polyscope.filemanager.URFileFilter;

import gui.tools.LanguagePack;

public class URCapFileFilter extends URFileFilter {

	private static final String FILE_ENDING = "urcap";

	@Override
	public String getDescription() {
		return LanguagePack.getTextResource().urcapFiles();
	}

	@Override
	public String getFileExtension() {
		return FILE_ENDING;
	}
}
