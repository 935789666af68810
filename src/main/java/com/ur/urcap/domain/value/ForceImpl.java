/*
 * Holds a force based on newtons and stores it as an XML element named Force, leaving conversion
 * and writing to the shared serializer base class. A reader calls canRead with an element tag
 * first, then calls readValue to rebuild the value from its attributes.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.simple.Force;
import com.ur.urcap.api.domain.value.simple.Force.Unit;
import com.ur.view.polyscope.persistence.PersistReader;

public class ForceImpl extends XmlConvertableValueSerializer<ForceImpl,Unit> implements Force
{
  private final static String XML_ELEMENT_NAME = "Force";
  /**
   * Pairs each unit with how many of that unit make one newton. Newtons map to 1.0 and
   * pounds-force to about 0.2248.
   */
  private final static double[] CONVERSION_FACTORS = initializeConversionFactors(
   
      Unit.LBF, 0.224808942443, 
      Unit.N, 1.0
    );
  
  public ForceImpl(double force, Unit unit){
    super(force, unit, Unit.N, XML_ELEMENT_NAME);
  }
    
  @Override
  public double[] getConversionFactors() {
    return CONVERSION_FACTORS;
  }
  
  @Override
  public ForceImpl createNewInstance(String siValue, Unit unit) {
    return new ForceImpl(toDouble(siValue), unit);
  }
  
  @Override
  public String toString() {
    return valueInSi + " N";
  }
  
  public static boolean canRead(String elementTag){
    return XML_ELEMENT_NAME.equals(elementTag);
  }
  
  public static ForceImpl readValue(PersistReader reader){
    
   
    String valueString =  reader.getStringAttribute("value");
    String unitString = reader.getStringAttribute("unit");
    // Enum valueOf throws if the unit attribute is null or names no Force unit.
    Unit unit = Unit.valueOf(unitString);
   
    return new ForceImpl(toDouble(valueString), unit);
  }
}
