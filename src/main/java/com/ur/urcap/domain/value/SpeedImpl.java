/*
 * Represents a speed stored in m/s and hands its unit factors and XML element name to the shared
 * serializer base; canRead and readValue recognise persisted "Speed" elements and rebuild them
 * from their value and unit attributes.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.Speed;
import com.ur.view.polyscope.persistence.PersistReader;

public class SpeedImpl extends XmlConvertableValueSerializer<SpeedImpl, Speed.Unit> implements Speed {

    private static final String XML_ELEMENT_NAME = "Speed";
    // Factors convert from m/s (the SI unit) into each unit
    private static final double[] CONVERSION_FACTORS = initializeConversionFactors(Unit.MM_S, 1000.0,
            Unit.IN_S, 39.37007874,
            Unit.M_S, 1.0);

    public SpeedImpl(double value, Unit unit) {
        super(value, unit, Unit.M_S, XML_ELEMENT_NAME);
    }

    @Override
    public double[] getConversionFactors() {
        return CONVERSION_FACTORS;
    }

    @Override
    public SpeedImpl createNewInstance(final String value, final Unit unit) {
        return new SpeedImpl(toDouble(value), unit);
    }

    @Override
    public String toString() {
        return this.valueInSi + " m/s";
    }

    /**
     * Calling equals on the constant makes a null element name return false instead of throwing.
     */
    public static boolean canRead(final String elementName) {
        return XML_ELEMENT_NAME.equals(elementName);
    }

    public static SpeedImpl readValue(final PersistReader reader) {
        final String textValue = reader.getStringAttribute("value");
        final String unitString = reader.getStringAttribute("unit");
        return new SpeedImpl(toDouble(textValue), Unit.valueOf(unitString));
    }
}
