// Stands in for the host program: the service through which the host gets contributed installation nodes.
package com.ur.view.polyscope.module;

import com.ur.swing.FlipManager;
import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.scripting.ScriptWriter;

import gui.program.ScriptGeneratorLookup;

import java.util.List;
import java.util.Map;

/**
 * A part of the installation: its tree nodes, screens, saved data and script preamble.
 */
public interface InstallationModule {

	void registerCardPanel(FlipManager flipManager);

	void registerUserTypeToCardPanel(UserToCardPanelProvider userToCardProvider);

	List<UIInstallationNode> getUIInstallationNodes();

	void removeUIInstallationNode(UIInstallationNode uiInstallationNode);

	/**
	 * Writes the module's data as children of the writer's current node.
	 */
	void marshal(Object toMarshal, PersistWriter writer);

	/**
	 * Reads the module's data from the reader's current node; a null reader means no stored data.
	 */
	Object unmarshal(PersistReader reader);

	boolean canUnmarshalFrom(PersistReader context);

	/**
	 * Called for a new installation.
	 */
	void clearData();

	String getTypeName();

	String getModuleName();

	Class<Object> getSupportedType();

	Map<String, Class<?>> getClassAliases(boolean forMarshalling);

	Map<String, Class<?>> getTypeAliases(boolean forMarshalling);

	ScriptWriter generatePreambleScript(ScriptWriter writer);

	void generatePreambleScript(ScriptWriter writer, ScriptGeneratorLookup scriptGeneratorLookup);
}
