// Stands in for the host program: the popup program node
package gui.program;

import com.ur.swing.dialog.MessageDialogType;

public class PopupNode extends ProgramNode {

	private String message = "";
	private MessageDialogType type = MessageDialogType.MESSAGE;

	/**
	 * A node of this kind takes no children.
	 */
	public PopupNode() {
		setAllowsChildren(false);
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public MessageDialogType getType() {
		return type;
	}

	public void setType(MessageDialogType type) {
		this.type = type;
	}
}
