package com.ur.urcap.domain.value;

import com.ur.view.polyscope.persistence.PersistReader;
import com.ur.view.polyscope.persistence.PersistWriter;
import com.ur.view.polyscope.persistence.XmlSerializable;

/**
 * Writes a convertable value as one element with the attributes key, value and unit. The value is
 * written in the SI unit of its kind, so reading it back gives the same SI value.
 */
public abstract class XmlConvertableValueSerializer<V, U extends Enum<U>> extends ConvertableValue<V, U> implements XmlSerializable {

	private static final String KEY_ATTRIBUTE = "key";
	private static final String VALUE_ATTRIBUTE = "value";
	private static final String UNIT_ATTRIBUTE = "unit";

	private final U siUnit;
	private final String xmlElementName;

	public XmlConvertableValueSerializer(Double value, U unit, U siUnit, String xmlElementName) {
		super(value, unit);
		this.siUnit = siUnit;
		this.xmlElementName = xmlElementName;
	}

	@Override
	public void write(PersistWriter writer, String key) {
		writer.startNode(xmlElementName);
		writer.addAttribute(KEY_ATTRIBUTE, key);
		writer.addAttribute(VALUE_ATTRIBUTE, String.valueOf(valueInSi));
		writer.addAttribute(UNIT_ATTRIBUTE, siUnit.name());
		writer.endNode();
	}

	public static String readKey(PersistReader reader) {
		return reader.getStringAttribute(KEY_ATTRIBUTE);
	}
}
