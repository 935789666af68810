// Stands in for the host program: the kinds of on-screen keypad or keyboard
package com.ur.swing.api.input;

public enum UserInputType {
	INTEGER, DOUBLE, TEXT
}
