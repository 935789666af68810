// Stands in for the host program: a named section of saved options (key to text)
package gui.program;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsSection {

	final Map<String, String> primitives;

	public OptionsSection() {
		this(new LinkedHashMap<String, String>());
	}

	OptionsSection(Map<String, String> primitives) {
		this.primitives = primitives;
	}

	public String getString(String key) {
		return primitives.get(key);
	}

	public void setString(String key, String value) {
		primitives.put(key, value);
	}

	public Iterator<Map.Entry<String, String>> getPrimitivesIterator() {
		return primitives.entrySet().iterator();
	}
}
