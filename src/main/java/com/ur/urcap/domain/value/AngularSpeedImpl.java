/*
 * Represents an angular speed kept in rad/s; a DEG_S value is divided by the degrees-per-radian
 * factor on construction. The static canRead and readValue pair turns a persisted "AngularSpeed"
 * element back into an instance.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.AngularSpeed;
import com.ur.view.polyscope.persistence.PersistReader;

public class AngularSpeedImpl extends XmlConvertableValueSerializer<AngularSpeedImpl, AngularSpeed.Unit> implements AngularSpeed {

    private static final String XML_ELEMENT_NAME = "AngularSpeed";
    /**
     * Example: 180 DEG_S is stored as 180 / (180 / π) = π rad/s.
     */
    private static final double[] CONVERSION_FACTORS = initializeConversionFactors(Unit.DEG_S, 180 / Math.PI, Unit.RAD_S, 1.0);

    public AngularSpeedImpl(double value, Unit unit) {
        super(value, unit, Unit.RAD_S, XML_ELEMENT_NAME);
    }

    public double[] getConversionFactors() {
        return CONVERSION_FACTORS;
    }

    public AngularSpeedImpl createNewInstance(String strValue, Unit unit) {
        return new AngularSpeedImpl(toDouble(strValue), unit);
    }

    public String toString() {
        return valueInSi + " rad/s";
    }

    public static boolean canRead(String nodeName) {
        return XML_ELEMENT_NAME.equals(nodeName);
    }

    public static AngularSpeedImpl readValue(PersistReader persistReader) {
        final String strValue = persistReader.getStringAttribute("value");
        final String strUnit = persistReader.getStringAttribute("unit");
        // An unrecognised unit name makes valueOf throw before any instance is built.
        final Unit unit = Unit.valueOf(strUnit);
        return new AngularSpeedImpl(toDouble(strValue), unit);
    }

}
