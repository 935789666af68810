// Stands in for the host program: the popup program node
package gui.program;

import com.ur.swing.dialog.MessageDialogType;
import com.ur.view.scripting.ScriptWriter;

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

	/**
	 * A blocking popup with the message and its type (message, warning or error).
	 */
	@Override
	public void generateScript(ScriptWriter writer) {
		writer.appendLine("popup(\"" + message + "\", \"" + type + "\", " + (type == MessageDialogType.WARNING ? "True" : "False") + ", "
				+ (type == MessageDialogType.ERROR ? "True" : "False") + ", blocking=True)");
	}
}
