/*
 * Holds an electric current in amperes, dividing mA input by 1000 on construction. readValue,
 * guarded by canRead on the "Current" element name, rebuilds an instance from the stored value and
 * unit attributes.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.Current;
import com.ur.view.polyscope.persistence.PersistReader;

public class CurrentImpl extends XmlConvertableValueSerializer<CurrentImpl, Current.Unit> implements Current {

    private static final String XML_ELEMENT_NAME = "Current";
    /**
     * A is the SI base at 1.0, so 250 mA is stored as 0.25 and getAs(mA) gives 250.
     */
    private static final double[] CONVERSION_FACTORS = initializeConversionFactors(Unit.A, 1.0, Unit.mA, 1000);

    public CurrentImpl(double value, Unit unit) {
        super(value, unit, Unit.A, XML_ELEMENT_NAME);
    }

    public CurrentImpl createNewInstance(String strValue, Unit unit) {
        return new CurrentImpl(toDouble(strValue), unit);
    }

    public double[] getConversionFactors() {
        return CONVERSION_FACTORS;
    }

    public String toString() {
        // Always prints amperes, even for an instance created in mA.
        return valueInSi + " A";
    }

    public static boolean canRead(String nodeName) {
        return XML_ELEMENT_NAME.equals(nodeName);
    }

    public static CurrentImpl readValue(PersistReader persistReader) {
        final String strValue = persistReader.getStringAttribute("value");
        final String strUnit = persistReader.getStringAttribute("unit");
        final Unit unit = Unit.valueOf(strUnit);
        return new CurrentImpl(toDouble(strValue), unit);

    }

}
