// Stands in for the host program: shows dialogs on the screen
package gui.tools;

import com.ur.swing.dialog.ErrorMessage;

import gui.tools.dialogs.MessageDialogPanel;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class DialogCreator {

	/**
	 * Shows an error with a custom body; it does not wait for the user.
	 *
	 * @param parent the component the dialog is shown over, null for the screen
	 */
	public void showErrorMessageWithCustomPanel(ErrorMessage errorMessage, MessageDialogPanel panel, Component parent) {
		JOptionPane pane = new JOptionPane(panel, JOptionPane.ERROR_MESSAGE);
		JDialog dialog = pane.createDialog(parent, errorMessage.getTitle());
		dialog.setModal(false);
		dialog.setVisible(true);
	}
}
