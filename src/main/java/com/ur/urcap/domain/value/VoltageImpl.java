package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.Voltage;
import com.ur.view.polyscope.persistence.PersistReader;

/**
 * Describes a voltage (amount of electrical potential) value and its unit.
 */
public class VoltageImpl extends XmlConvertableValueSerializer<VoltageImpl, Voltage.Unit>
                       implements Voltage {

    private final static double[] CONVERSION_FACTORS = initializeConversionFactors(Unit.V, 1.0);
    private final static String XML_ELEMENT_NAME = "Voltage";

    /**
     * Creates a new instance of this class.
     * 
     * @param value
     *            The value.
     * @param unit
     *            The unit in which the value is specified.
     */
    public VoltageImpl(double value, Unit unit) {
        super(value, unit, Unit.V, XML_ELEMENT_NAME);
    }

    @Override
    public VoltageImpl createNewInstance(String valueInSi, Unit unit) {
        return new VoltageImpl(toDouble(valueInSi), unit);
    }

    @Override
    public double[] getConversionFactors() {
        return CONVERSION_FACTORS;
    }

    @Override
    public String toString() {
        // Always printed in volts from the stored SI value, whatever unit the instance was created
        // with.
        StringBuilder valueStringBuilder = new StringBuilder().append(valueInSi).append(" V");
        return valueStringBuilder.toString();
    }
    
    public static boolean canRead(String nodeName) {
        // Exact, case-sensitive match on the element name; a null name gives false.
        return XML_ELEMENT_NAME.equals(nodeName);
    }
    
    public static VoltageImpl readValue(PersistReader reader) {
        String valueInSi = reader.getStringAttribute("value");
        String unit = reader.getStringAttribute("unit");
        // A unit attribute that names no Unit constant makes valueOf throw
        // IllegalArgumentException.
        return new VoltageImpl(toDouble(valueInSi), Unit.valueOf(unit));
    }
}
