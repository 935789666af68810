// Stands in for the host program: the title and text of an error dialog
package com.ur.swing.dialog;

public class ErrorMessage {

	private final String title;
	private final String message;
	private int id;

	public ErrorMessage(String title, String message) {
		this.title = title;
		this.message = message;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Dialogs with the same id are the same error.
	 */
	public void setId(int id) {
		this.id = id;
	}
}
