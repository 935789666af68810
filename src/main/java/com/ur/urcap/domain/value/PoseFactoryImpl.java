/*
 * Builds Pose objects for callers that use the PoseFactory interface. The value factory provider
 * comes in through constructor injection and is passed on to every pose it creates.
 */
package com.ur.urcap.domain.value;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.ValueFactoryProvider;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import javax.inject.Inject;

public class PoseFactoryImpl implements PoseFactory {

  private final ValueFactoryProvider valueFactoryProvider;

  @Inject
  public PoseFactoryImpl(ValueFactoryProvider valueFactoryProvider) {
    this.valueFactoryProvider = valueFactoryProvider;
    
  }

  @Override
  public Pose createPose(double x, double y, double z, double rx, double ry, double rz, Length.Unit lengthUnit, Angle.Unit angleUnit) {
    // Each call returns a new PoseImpl with the six coordinates and the units the caller chose.
    return new PoseImpl(x, y, z, rx, ry, rz, valueFactoryProvider, lengthUnit, angleUnit);
  }
}
