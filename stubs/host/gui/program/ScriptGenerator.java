// Stands in for the host program: writes a node's script and keeps its script error
package gui.program;

import com.ur.view.scripting.ScriptWriter;

public class ScriptGenerator {

	private ScriptGeneratorLookup scriptGeneratorLookup;
	private ScriptError scriptError;

	public void setScriptGeneratorLookup(ScriptGeneratorLookup scriptGeneratorLookup) {
		this.scriptGeneratorLookup = scriptGeneratorLookup;
	}

	/**
	 * Starts the script of a child generator: it uses the same lookup.
	 */
	public void scriptBegin(ScriptGenerator child, ScriptWriter writer) {
		child.setScriptGeneratorLookup(scriptGeneratorLookup);
	}

	public void scriptEnd(ScriptGenerator child, ScriptWriter writer) {
		child.setScriptGeneratorLookup(null);
	}

	public boolean hasScriptError() {
		return scriptError != null;
	}

	public void setScriptError(ScriptError scriptError) {
		this.scriptError = scriptError;
	}
}
