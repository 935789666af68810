// Stands in for the host program: an options section that also keeps typed objects (a key/value store)
package gui.program;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TypedOptionsSection extends OptionsSection {

	private final Map<String, Object> typed;

	public TypedOptionsSection() {
		this(new LinkedHashMap<String, String>(), new LinkedHashMap<String, Object>());
	}

	/**
	 * A copy of the texts of a plain section.
	 */
	public TypedOptionsSection(OptionsSection section) {
		this(new LinkedHashMap<String, String>(section.primitives), new LinkedHashMap<String, Object>());
	}

	/**
	 * A view on the same storage as the given section: writes go to it.
	 */
	protected TypedOptionsSection(TypedOptionsSection backing) {
		this(backing.primitives, backing.typed);
	}

	private TypedOptionsSection(Map<String, String> primitives, Map<String, Object> typed) {
		super(primitives);
		this.typed = typed;
	}

	/**
	 * A key holds either a text or an object: writing one drops the other.
	 */
	@Override
	public void setString(String key, String value) {
		typed.remove(key);
		super.setString(key, value);
	}

	public Object getObject(String key) {
		return typed.get(key);
	}

	public void setObject(String key, Object value) {
		primitives.remove(key);
		typed.put(key, value);
	}

	public Iterator<Map.Entry<String, Object>> getTypedIterator() {
		return typed.entrySet().iterator();
	}

	/**
	 * @return true if a value was there
	 */
	public boolean remove(String key) {
		boolean hadText = primitives.containsKey(key);
		boolean hadObject = typed.containsKey(key);
		primitives.remove(key);
		typed.remove(key);
		return hadText || hadObject;
	}

	/**
	 * A deep copy: arrays are copied too (the other values are immutable).
	 */
	@Override
	public TypedOptionsSection clone() {
		TypedOptionsSection copy = new TypedOptionsSection();
		copyInto(copy);
		return copy;
	}

	protected void copyInto(TypedOptionsSection copy) {
		copy.primitives.putAll(primitives);
		for (Map.Entry<String, Object> entry : typed.entrySet()) {
			copy.typed.put(entry.getKey(), copyValue(entry.getValue()));
		}
	}

	private static Object copyValue(Object value) {
		if (value == null || !value.getClass().isArray()) {
			return value;
		}
		int length = Array.getLength(value);
		Object copy = Array.newInstance(value.getClass().getComponentType(), length);
		System.arraycopy(value, 0, copy, 0, length);
		return copy;
	}
}
