// Stands in for the host program: shows the standard dialogs
package gui.tools;

import com.ur.swing.dialog.DialogReturnValue;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class URDialogCreator {

	/**
	 * Asks the user to confirm; OK when the OK button was pressed, CANCEL otherwise.
	 */
	public static DialogReturnValue confirmMessageDialog(LegacyConfirmationMessage message) {
		Object[] options = { message.getOkText(), UIManager.getString("OptionPane.cancelButtonText") };
		int choice = JOptionPane.showOptionDialog(null, message.getText(), message.getTitle(), JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		return choice == 0 ? DialogReturnValue.OK : DialogReturnValue.CANCEL;
	}
}
