// Stands in for the host program: how the operator closed a dialog
package com.ur.swing.dialog;

public enum DialogReturnValue {
	OK, CANCEL
}
