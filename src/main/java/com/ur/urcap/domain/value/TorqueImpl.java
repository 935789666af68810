/*
 * Represents a torque held in N*m and gives the serializer base its factor table, SI unit and
 * "Torque" element name; the static helpers recognise persisted "Torque" elements and rebuild them
 * from their attributes.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.Torque;
import com.ur.view.polyscope.persistence.PersistReader;

public class TorqueImpl extends XmlConvertableValueSerializer<TorqueImpl, Torque.Unit> implements Torque {

    private static final String XML_ELEMENT_NAME = "Torque";
    /**
     * 1 N*m is about 0.7376 lb*ft, so 2 N*m corresponds to about 1.475 lb*ft.
     */
    private static final double[] CONVERSION_FACTORS = initializeConversionFactors(Unit.LBFT, 0.73756212117,
            Unit.NM, 1.0);

    public TorqueImpl(double value, Unit unit) {
        super(value, unit, Unit.NM, XML_ELEMENT_NAME);
    }

    @Override
    public double[] getConversionFactors() {
        return CONVERSION_FACTORS;
    }

    @Override
    public TorqueImpl createNewInstance(final String value, final Unit unit) {
        return new TorqueImpl(toDouble(value), unit);
    }

    @Override
    public String toString() {
        // Always prints the SI field in N*m, even when the value was created in lb*ft.
        return this.valueInSi + " N*m";
    }

    public static boolean canRead(final String elementName) {
        return XML_ELEMENT_NAME.equals(elementName);
    }

    public static TorqueImpl readValue(final PersistReader reader) {
        final String textValue = reader.getStringAttribute("value");
        final String unitString = reader.getStringAttribute("unit");
        return new TorqueImpl(toDouble(textValue), Unit.valueOf(unitString));
    }

}
