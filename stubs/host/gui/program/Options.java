// Stands in for the host program: saved options, a section per key
package gui.program;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Options {

	private final Map<String, OptionsSection> sections = new LinkedHashMap<String, OptionsSection>();

	public Iterator<String> getKeys() {
		return sections.keySet().iterator();
	}

	public OptionsSection getSection(String key) {
		return sections.get(key);
	}

	public void setSection(String key, OptionsSection section) {
		sections.put(key, section);
	}
}
