// Stands in for the host program: a node of the installation tree
package gui.installation;

import com.ur.view.scripting.ScriptWriter;

import gui.program.ScriptError;
import gui.program.ScriptGenerator;
import gui.program.ScriptGeneratorLookup;

public class InstallationNode {

	private final ScriptGenerator scriptGenerator = new ScriptGenerator();

	public ScriptGenerator getScriptGenerator() {
		return scriptGenerator;
	}

	public String getTypeName() {
		return getClass().getSimpleName();
	}

	public boolean hasError() {
		return scriptGenerator.hasScriptError();
	}

	public void clearErrors() {
		scriptGenerator.setScriptError(null);
	}

	/**
	 * Records a script error of this node at the given place in the script.
	 */
	public ScriptError createScriptError(ScriptWriter.ScriptPosition scriptPosition) {
		ScriptError scriptError = new ScriptError(String.valueOf(scriptPosition), getTypeName());
		scriptGenerator.setScriptError(scriptError);
		return scriptError;
	}

	/**
	 * Writes this node's part of the script preamble.
	 */
	public ScriptWriter generatePreambleScript(ScriptWriter writer) {
		return writer;
	}

	public void generatePreambleScript(ScriptWriter writer, ScriptGeneratorLookup scriptGeneratorLookup) {
		scriptGenerator.setScriptGeneratorLookup(scriptGeneratorLookup);
		generatePreambleScript(writer);
	}
}
