/*
 * Holds an angular acceleration in rad/s2, with DEG_S2 input divided by its factor when
 * constructed. canRead matches an "AngularAcceleration" element name, and readValue parses that
 * element's value and unit attributes into a new instance.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.AngularAcceleration;
import com.ur.view.polyscope.persistence.PersistReader;

public class AngularAccelerationImpl extends XmlConvertableValueSerializer<AngularAccelerationImpl, AngularAcceleration.Unit> implements AngularAcceleration {

	private static final String XML_ELEMENT_NAME = "AngularAcceleration";
	/**
	 * Factors run from rad/s2 to the unit; RAD_S2 is 1.0, so values given in it are stored
	 * unchanged.
	 */
	private static final double[] CONVERSION_FACTORS = initializeConversionFactors(Unit.DEG_S2, 57.29577951, Unit.RAD_S2, 1.0);

	public AngularAccelerationImpl(Double value, Unit unit) {
		super(value, unit, Unit.RAD_S2, XML_ELEMENT_NAME);
	}

	public AngularAccelerationImpl createNewInstance(String strValue, Unit unit) {
		return new AngularAccelerationImpl(toDouble(strValue), unit);
	}

    @Override
    protected double[] getConversionFactors() {
        return CONVERSION_FACTORS;
    }

    @Override 
	public String toString() {
		return valueInSi + " rad/s2";
	}
	
	public static boolean canRead(String nodeName) {
		return XML_ELEMENT_NAME.equals(nodeName);
	}

	public static AngularAccelerationImpl readValue(PersistReader reader) {
		final String strValue = reader.getStringAttribute("value");
		final String strUnit = reader.getStringAttribute("unit");
		final Unit unit = Unit.valueOf(strUnit);
		return new AngularAccelerationImpl(toDouble(strValue), unit);
	}

}
