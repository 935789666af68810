/*
 * Base for unit-bearing numbers: every instance keeps one SI double, converts into it on
 * construction by dividing by the unit's factor, and converts out in getAs by multiplying.
 * Subclasses supply a static factor array indexed by enum ordinal. Equality and hashing compare
 * only the SI value rounded to float.
 */
package com.ur.urcap.domain.value;

abstract public class ConvertableValue<V, U extends Enum<U>> implements NumberValue<V, U> {

    /**
     * Helper method to make initialization of the conversion factors easier.
     * The arguments is a list alternating with Unit followed by the factor
     * converting from SI to that unit.
     */
    static double[] initializeConversionFactors(Object... args) {

        // The array is sized from the first argument's enum, and any unit not listed keeps factor
        // 0.
        Class<?> unitClass = args[0].getClass();
        double[] unitFactors = new double[unitClass.getEnumConstants().length];
        // Steps in pairs and stops at length - 2, so a trailing unpaired argument is ignored.
        for (int i = 0; i <= args.length - 2; i += 2) {
            Enum unit = (Enum) args[i];
            if (unit.getClass() != unitClass) {
                throw new IllegalArgumentException("The " + unit + " is not a " + unitClass);
            }
            Double factor = ((Number) args[i + 1]).doubleValue();
            unitFactors[unit.ordinal()] = factor;
        }
        return unitFactors;
    }

    protected double valueInSi;

    public ConvertableValue(Double value, U unit) {
        // Calls the subclass's getConversionFactors during construction. This works because each
        // table is a static field, set when the class is loaded.
        valueInSi = unConvert(value, getFromSiToUnit(unit));
    }

    private static double convert(double measureInSi, double fromSiToUnit) {
        return measureInSi * fromSiToUnit;
    }

    private static double unConvert(double measureInUnit, double fromSiToUnit) {
        return (measureInUnit / fromSiToUnit);
    }

    public double doubleValue() {
        return valueInSi;
    }

    public double getAs(U unit) {
        return convert(valueInSi, getFromSiToUnit(unit));
    }

    protected double getFromSiToUnit(U unit) {
        return getConversionFactors()[unit.ordinal()];
    }

    @Override
    public int hashCode() {
        // At float precision, as equals compares
        return (int) (101.0 * (float) valueInSi);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so an AngleImpl and an AngularSpeedImpl holding the same
        // SI number are never equal.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        return equalFloats((V) obj);
    }

    private boolean equalFloats(V obj) {
        Double objValue = ((ConvertableValue<?, ?>) obj).doubleValue();
        float tempValue = objValue.floatValue();
        if ((float) valueInSi != tempValue) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes the measure straight into the SI field without any unit conversion and returns this
     * same instance.
     */
    public V setValue(double measure) {
        valueInSi = measure;
        return (V) this;
    }

    public abstract V createNewInstance(String strValue, U unit);

    public static double toDouble(String strValue) {
        // Unparsable text yields 0 after the stack trace is printed. A null string raises
        // NullPointerException, which the catch does not handle.
        double value = 0;
        try {
            value = Double.parseDouble(strValue);
        } catch (NumberFormatException ne) {
            ne.printStackTrace();
        }
        return value;
    }

    protected abstract double[] getConversionFactors();
}
