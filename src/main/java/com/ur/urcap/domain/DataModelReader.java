package com.ur.urcap.domain;

import com.ur.view.polyscope.persistence.PersistReader;

import gui.tools.Pair;

/**
 * Reads the typed values a plug-in stored in its data model back from a saved installation or
 * program.
 */
public interface DataModelReader {

	/**
	 * Whether this reader knows the element with the given name.
	 */
	boolean canRead(String nodeName);

	/**
	 * Reads the element the reader is positioned on: its key and its value.
	 */
	Pair<String, Object> readKeyValue(String nodeName, PersistReader reader);
}
