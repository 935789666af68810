/*
 * Stores an acceleration as one double in m/s2, converting the caller's unit on construction
 * through the shared factor table that the base class indexes by enum ordinal. The static canRead
 * and readValue methods recognise an "Acceleration" element and rebuild an instance from its
 * "value" and "unit" attributes.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.Acceleration;
import com.ur.view.polyscope.persistence.PersistReader;

public class AccelerationImpl extends XmlConvertableValueSerializer<AccelerationImpl, Acceleration.Unit> implements Acceleration {

	private static final String XML_ELEMENT_NAME = "Acceleration";
    /**
     * Each factor is how many of that unit make one m/s2, so constructing with 2500 MM_S2 stores
     * 2500 / 1000 = 2.5.
     */
    private static final double[] CONVERSION_FACTORS = initializeConversionFactors(Unit.MM_S2, 1000, Unit.IN_S2, 39.37007874, Unit.M_S2, 1.0);

	public AccelerationImpl(Double value, Unit unit) {
		super(value, unit, Unit.M_S2, XML_ELEMENT_NAME);
	}

	public AccelerationImpl createNewInstance(String strValue, Unit unit) {
		return new AccelerationImpl(toDouble(strValue), unit);
	}

    @Override
    protected double[] getConversionFactors() {
        return CONVERSION_FACTORS;
    }

    @Override
	public String toString() {
		return valueInSi + " m/s2";
	}
	
	public static boolean canRead(String nodeName) {
		return XML_ELEMENT_NAME.equals(nodeName);
	}

	public static AccelerationImpl readValue(PersistReader persistReader) {
		final String strValue = persistReader.getStringAttribute("value");
		final String strUnit = persistReader.getStringAttribute("unit");
		final Unit unit = Unit.valueOf(strUnit);
		return new AccelerationImpl(toDouble(strValue), unit);
	}

}
