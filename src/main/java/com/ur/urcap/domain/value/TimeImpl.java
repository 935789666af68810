/*
 * Represents a time held in seconds and gives the serializer base its factor table and "Time"
 * element name, with static helpers that match and rebuild persisted "Time" elements.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.Time;
import com.ur.view.polyscope.persistence.PersistReader;

public class TimeImpl extends XmlConvertableValueSerializer<TimeImpl, Time.Unit> implements Time {

    private static final String XML_ELEMENT_NAME = "Time";
    /**
     * Seconds is the only listed unit and its factor is 1.0, so the SI value and the seconds value
     * are the same.
     */
    private static final double[] CONVERSION_FACTORS = initializeConversionFactors(Unit.S, 1.0);

    public TimeImpl(double value, Unit unit) {
        super(value, unit, Unit.S, XML_ELEMENT_NAME);
    }

    @Override
    public double[] getConversionFactors() {
        return CONVERSION_FACTORS;
    }

    @Override
    public TimeImpl createNewInstance(final String value, final Unit unit) {
        return new TimeImpl(toDouble(value), unit);
    }

    @Override
    public String toString() {
        return this.valueInSi + " s";
    }

    public static boolean canRead(final String elementName) {
        return XML_ELEMENT_NAME.equals(elementName);
    }

    /**
     * The unit attribute text must exactly match a Unit constant name for valueOf to resolve it.
     */
    public static TimeImpl readValue(final PersistReader reader) {
        final String textValue = reader.getStringAttribute("value");
        final String unitString = reader.getStringAttribute("unit");
        return new TimeImpl(toDouble(textValue), Unit.valueOf(unitString));
    }
}
