/*
 * Keeps an angle in radians, dividing degree input by the degrees-per-radian factor so getAs can
 * multiply it back. canRead and readValue restore one from an "Angle" element's value and unit
 * attributes.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.view.polyscope.persistence.PersistReader;

public class AngleImpl extends XmlConvertableValueSerializer<AngleImpl, Angle.Unit> implements Angle {

	private static final String XML_ELEMENT_NAME = "Angle";
	/**
	 * DEG maps to 180 / π: 90 DEG is stored as 90 / 57.2957… ≈ 1.5708 rad, and getAs(DEG) returns
	 * 90 again.
	 */
	private static final double[] CONVERSION_FACTORS = ConvertableValue.initializeConversionFactors(Angle.Unit.DEG, 180 / Math.PI, Angle.Unit.RAD, 1.0);

	public AngleImpl(double value, Unit unit) {
		super(value, unit, Unit.RAD, XML_ELEMENT_NAME);
	}

	public AngleImpl createNewInstance(String strValue, Unit unit) {
		return new AngleImpl(toDouble(strValue), unit);
	}

    @Override
    public double[] getConversionFactors() {
        return CONVERSION_FACTORS;
    }

	@Override
	public String toString() {
		// Prints the stored radian value whatever unit the instance was built with.
		return valueInSi + " rad";
	}

	public static boolean canRead(String nodeName) {
		return XML_ELEMENT_NAME.equals(nodeName);
	}

	public static AngleImpl readValue(PersistReader reader) {
		final String strValue = reader.getStringAttribute("value");
		final String strUnit = reader.getStringAttribute("unit");
		final Unit unit = Unit.valueOf(strUnit);
		return new AngleImpl(toDouble(strValue), unit);
	}

}
