// Stands in for the host program: the file manager screen
package com.ur.polyscope.filemanager;

import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.JFileChooser;

public class FilePersistence {

	private final Provider<FlipManager> flipManagerProvider;

	@Inject
	public FilePersistence(Provider<FlipManager> flipManagerProvider) {
		this.flipManagerProvider = flipManagerProvider;
	}

	/**
	 * Lets the operator pick a file, puts it (null on cancel) into the container, then flips back to
	 * the screen that was shown, which thereby enters again.
	 */
	public void openSettingsFile(FileContainer fileContainer, FileManagerConfiguration configuration) {
		CardPanel returnTo = CardPanel.getCurrentPanel();
		File start = fileContainer.getFile() != null ? fileContainer.getFile() : configuration.getDirectory();
		JFileChooser chooser = new JFileChooser(start);
		chooser.setDialogTitle(configuration.getTitle());
		chooser.setAcceptAllFileFilterUsed(false);
		for (URFileFilter each : configuration.getFileFilters()) {
			chooser.addChoosableFileFilter(each);
		}
		boolean chosen = chooser.showOpenDialog(returnTo) == JFileChooser.APPROVE_OPTION;
		fileContainer.setFile(chosen ? chooser.getSelectedFile() : null);
		FlipManager flipManager = flipManagerProvider.get();
		if (flipManager != null && returnTo != null) {
			flipManager.flipTo(returnTo, null);
		}
	}
}
