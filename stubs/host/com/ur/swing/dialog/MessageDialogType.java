// Stands in for the host program: the kinds of message dialog
package com.ur.swing.dialog;

public enum MessageDialogType {
	MESSAGE, WARNING, ERROR
}
