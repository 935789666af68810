/*
 * Holds a length based on metres and stores it as an XML element named Length through the shared
 * serializer base class. canRead matches the element tag, and readValue then rebuilds an instance
 * from the value and unit attributes.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.Length;
import com.ur.urcap.api.domain.value.simple.Length.Unit;
import com.ur.view.polyscope.persistence.PersistReader;

public class LengthImpl extends XmlConvertableValueSerializer<LengthImpl,Unit> implements Length
{
  private final static String XML_ELEMENT_NAME = "Length";
  /**
   * Each factor is how many of that unit make one metre. For example, 1 m is 1000 mm, or about
   * 39.37 in.
   */
  private final static double[] CONVERSION_FACTORS = initializeConversionFactors(
      
      Unit.IN, 39.370079, 
      Unit.MM, 1000.0, 
      Unit.M, 1.0
    );
  
  public LengthImpl(double length, Unit unit) 
  {
    super(length, unit, Unit.M, XML_ELEMENT_NAME);
    
  }
  
  @Override
  public double[] getConversionFactors() 
  {
    return CONVERSION_FACTORS;
  }
  
  @Override
  public LengthImpl createNewInstance(String siValue, Unit unit) {
    return new LengthImpl(toDouble(siValue), unit);
  }
  
  @Override
  public String toString() {
    // Prints the inherited valueInSi field with a metre suffix, whatever unit was passed to the
    // constructor.
    return valueInSi + " m";
  }
  
  public static boolean canRead(String elementTag){
    return XML_ELEMENT_NAME.equals(elementTag);
  }
  
  public static LengthImpl readValue(PersistReader reader){
   
    String valueString =  reader.getStringAttribute("value");
    String unitString = reader.getStringAttribute("unit");
    // Enum valueOf throws if the attribute is null or names no Length unit.
    Unit unit = Unit.valueOf(unitString);
   
    return new LengthImpl(toDouble(valueString), unit);
  }
  
}
