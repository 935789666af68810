// Stands in for the host program: writes the script of a program node's children.
package com.ur.view.scripting;

/**
 * Called by a node's script code where its children's script belongs.
 */
public interface ChildrenScriptWriter {
	/** Writes nothing, for nodes without children. */
	ChildrenScriptWriter NULL = new ChildrenScriptWriter() {
		@Override
		public void writeChildren() {
		}
	};

	void writeChildren();
}
