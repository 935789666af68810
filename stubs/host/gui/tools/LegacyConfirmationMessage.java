// Stands in for the host program: the texts of a confirmation dialog
package gui.tools;

public class LegacyConfirmationMessage {

	private final String title;
	private final String text;
	private final String okText;

	public LegacyConfirmationMessage(String title, String text, String okText) {
		this.title = title;
		this.text = text;
		this.okText = okText;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public String getOkText() {
		return okText;
	}
}
