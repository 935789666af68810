// Stands in for the host program: an error met while generating script, shown to the user
package gui.program;

import java.util.ArrayList;
import java.util.List;

public class ScriptError {

	private final String label;
	private final String title;
	private final List<String[]> labels = new ArrayList<String[]>();

	public ScriptError(String label, String title) {
		this.label = label;
		this.title = title;
	}

	/**
	 * Adds a line "label value" to the details.
	 */
	public void addLabel(String label, String value) {
		labels.add(new String[] { label, value });
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(label).append(' ').append(title);
		for (String[] each : labels) {
			text.append('\n').append(each[0]).append(' ').append(each[1]);
		}
		return text.toString();
	}
}
