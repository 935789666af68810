// Stands in for the host program: a value that writes itself to the host's XML.
package com.ur.view.polyscope.persistence;

/**
 * Writes the value as one node under the writer's current node, tagged with the given key.
 */
public interface XmlSerializable {
	void write(PersistWriter writer, String key);
}
